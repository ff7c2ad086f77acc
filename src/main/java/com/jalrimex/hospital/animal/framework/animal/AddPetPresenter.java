package com.jalrimex.hospital.animal.framework.animal;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.jalrimex.hospital.animal.repository.CustomerApi;

import top.zibin.luban.Luban;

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
                .setCompressListener(new PetPhotoCompressListener(fragment))
                .launch();
    }

    public void clearSubscriptions() {
        // clear() disposes pending requests but leaves the container usable for later ones.
        disposables.clear();
    }

    /** A new record for the chip, of the owner just registered, made by the logged-in user now. */
    public PetInfo createPetInfo(String rfid) {
        PetInfo pet = new PetInfo();
        pet.setRfid(rfid);
        // The owner comes from the application's current customer, so one must already be set.
        pet.setCusId(MyApplication.getInstance().getCustomerInfo().getId());
        pet.setCreateId(userInfo.getId());
        // Milliseconds since the epoch, taken from the device clock.
        pet.setCreateTime(System.currentTimeMillis());
        return pet;
    }

    public void savePet(PetInfo pet) {
        // Results come back on the main thread because the observer updates the fragment.
        disposables.add(api.addPetRecord(pet, userInfo.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new AddPetObserver(fragment, pet)));
    }
}
