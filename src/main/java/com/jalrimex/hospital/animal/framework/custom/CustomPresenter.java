/*
 * Submits the new-owner form. submitCustomer attaches the selected region, serialises the customer
 * to JSON and uploads it with the login token; CustomSaveMapper then handles the reply on the io
 * thread and CustomSaveObserver reports the result on the main thread. The customer, user and
 * idPhoto fields are state that those two classes read and write, so submitCustomer must set
 * customer and user before saveIdPhoto runs.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.repository.CustomerPhotoManager;
import com.jalrimex.hospital.animal.util.BitmapLoader;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.util.FileStorage;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class CustomPresenter extends BasePresenter implements CustomFinishView {
    CustomFragment view;
    AnimalRepository repository;
    CustomerInfo customer;
    Bitmap idPhoto;
    User user;

    public CustomPresenter(AnimalRepository repository, CustomFragment fragment, AppSchedulers appSchedulers) {
        this.view = fragment;
        this.repository = repository;
        this.schedulers = appSchedulers;
        // Registers itself with the fragment, which keeps it for its onResume and onDestroy calls.
        view.setPresenter(this);
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void pause() {
        // Called when the screen is destroyed: it disposes the pending upload, so a submit that has
        // not finished by then gets no result.
        disposables.clear();
    }

    @Override
    public void resume() {
    }

    @Override
    public void submitCustomer(final CustomerInfo customer, final String path) {
        user = MyApplication.getInstance().getLoginUser();
        this.customer = customer;
        // Without a logged-in user nothing is sent and the view gets no callback.
        if (user != null) {
            // The region goes into the customer before it is serialised, so the server gets it.
            this.customer.setRegion(MyApplication.getInstance().getSelectRegion());
            Gson gson = new Gson();
            // map sits before observeOn, so CustomSaveMapper's database insert and file writes run
            // on the io scheduler, off the main thread.
            Disposable temp = repository.uploadCustomer(gson.toJson(this.customer), user.getToken())
                    .map(new CustomSaveMapper(this,path))
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.mainThread())
                    .subscribeWith(new CustomSaveObserver(this));
            // Tracked so pause can dispose it.
            disposables.add(temp);
        }
    }

    void saveIdPhoto(String imgPath) {
        String path = FileStorage.getDiskDirectory(view.getContext(), "policyPet/idphoto/" + DateUtils.formatDate(System.currentTimeMillis())).getPath();
        // With identification 42 at time 1000 this gives 42_1000i.jpg, in a folder named after
        // today's date.
        String fullName = customer.getIdentification() + "_" + System.currentTimeMillis() + "i.jpg";
        if (idPhoto != null) {
            // The previous bitmap is recycled before a new one replaces it, freeing its pixels.
            idPhoto.recycle();
        }
        idPhoto = BitmapLoader.loadBitmap(imgPath);
        File file = BitmapLoader.saveBitmap(path, fullName, idPhoto);
        if (imgPath != null) {
            // The scanned file is deleted once its copy is saved.
            new File(imgPath).delete();
        }
        CustomerPhoto customerPhoto = new CustomerPhoto();
        customerPhoto.setTitle("身份证照片");
        customerPhoto.setLocalPath(file.getAbsolutePath());
        // The photo record carries both the server id and the local id of the customer, which
        // CustomSaveMapper set just before.
        customerPhoto.setCusId(customer.getId());
        customerPhoto.setLocalcId(customer.getLocalId());
        customerPhoto.setStatus(0);
        CustomerPhotoManager.getInstance().insertPhoto(customerPhoto);
    }
}
