/*
 * When a new pet record is saved, this observer gives the pet the id the server returned, stores
 * one photo row per form image under that id, starts the background upload and closes the screen.
 * Any status other than 1 keeps the form open and shows the server's message, and a failed request
 * asks the user to try again.
 */
package com.jalrimex.hospital.animal.framework.animal;

import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;
import com.jalrimex.hospital.animal.repository.AnimalPhotoManager;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives the new pet's id: its photos are stored for the background upload and the screen closes.
 * Any other status shows the server message.
 */
class AddPetObserver extends DisposableObserver<UpGson> {
    final AddPetFragment fragment;
    final PetInfo pet;

    AddPetObserver(AddPetFragment fragment, PetInfo pet) {
        this.fragment = fragment;
        this.pet = pet;
    }

    @Override
    public void onNext(UpGson gson) {
        // The pet gets no id and nothing is stored, so the user can correct the form and submit
        // again.
        if (gson.getStatus() != 1) {
            fragment.showMessage(gson.getMsg());
            return;
        }
        int id = gson.getResult().getId();
        // This is the same PetInfo that savePet sent, so the caller's object now carries the id
        // the server gave it.
        pet.setId(id);
        // Each path is a compressed copy added through PetPhotoCompressListener, and each row is
        // tied to the new pet by its id.
        for (String path : fragment.imagePaths) {
            AnimalPhotoManager.getInstance().insertPhoto(new AnimalPhoto(null,
                    System.currentTimeMillis(), path, null, "爱犬照片", 0, 0, id, null));
        }
        // The upload is started only after the rows are stored, so it can find them under this id.
        fragment.startUploadServices(String.valueOf(id));
        fragment.getActivity().finish();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        fragment.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
