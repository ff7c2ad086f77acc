package com.jalrimex.hospital.animal.framework.animal;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.AnimalPhoto;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;
import com.jalrimex.hospital.animal.repository.AnimalPhotoManager;
import com.jalrimex.hospital.animal.repository.CustomerApi;

import java.io.File;

import io.reactivex.observers.DisposableObserver;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Adds a pet for a scanned chip: compresses the photos taken, sends the pet's record and, once the
 * server has given it an id, leaves its photos to the background upload.
 */
public class AddPetPresenter extends BasePresenter {
    final CustomerApi api;
    final AddPetFragment fragment;
    final String rfid;

    public AddPetPresenter(CustomerApi api, AddPetFragment fragment, String rfid) {
        this.api = api;
        this.fragment = fragment;
        this.rfid = rfid;
        init();
        fragment.setPresenter(this);
    }

    /** The compressed copy of the photo joins the form's photos. */
    public void compressPhoto(String path) {
        Luban.with(fragment.getActivity())
                .load(path)
                .ignoreBy(100)
                .setTargetDir(getCompressDir(fragment.getActivity()))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        fragment.addImagePath(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.showMessage("图片压缩失败");
                    }
                })
                .launch();
    }

    public void clearSubscriptions() {
        disposables.clear();
    }

    /** A new record for the chip, of the owner just registered, made by the logged-in user now. */
    public PetInfo createPetInfo(String rfid) {
        PetInfo pet = new PetInfo();
        pet.setRfid(rfid);
        pet.setCusId(MyApplication.getInstance().getCustomerInfo().getId());
        pet.setCreateId(userInfo.getId());
        pet.setCreateTime(System.currentTimeMillis());
        return pet;
    }

    public void savePet(PetInfo pet) {
        disposables.add(api.addPetRecord(pet, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<UpGson>() {
                    @Override
                    public void onNext(UpGson gson) {
                        if (gson.getStatus() != 1) {
                            fragment.showMessage(gson.getMsg());
                            return;
                        }
                        int id = gson.getResult().getId();
                        pet.setId(id);
                        for (String path : fragment.imagePaths) {
                            AnimalPhotoManager.getInstance().insertPhoto(new AnimalPhoto(null,
                                    System.currentTimeMillis(), path, null, "爱犬照片", 0, 0, id, null));
                        }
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
                }));
    }
}
