/*
 * Final stage of photo compression. Once Luban produces the compressed file, the source file is
 * deleted and a pending CustomerPhoto record is saved for the presenter's customer. The view then
 * shows the new image, and the upload service is started if it is not already running. Compression
 * errors are only printed, so nothing is stored or shown in that case.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.jalrimex.hospital.animal.common.service.UpCustomerPhoto;
import com.jalrimex.hospital.animal.data.entity.CustomerPhoto;
import com.jalrimex.hospital.animal.repository.CustomerPhotoManager;
import com.jalrimex.hospital.animal.util.ActivityUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class DogCardCompressPhotoCallback implements OnCompressListener {
    final String sourcePath;

    final DogCardCustomerDetailPresenter presenter;

    DogCardCompressPhotoCallback(DogCardCustomerDetailPresenter dogCardCustomerDetailPresenter, String srcPath) {
        this.presenter = dogCardCustomerDetailPresenter;
        this.sourcePath = srcPath;
    }

    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        File strSrcFile = new File(sourcePath);
        if (strSrcFile.exists()) {
            strSrcFile.delete();
        }

        // Every photo added here gets the same fixed title, the compressed file's absolute path,
        // presenter.customerId, a local id of 0 and status 0.
        CustomerPhoto photo = new CustomerPhoto();
        photo.setTitle("身份证补充照片");
        photo.setLocalPath(file.getAbsolutePath());
        photo.setCusId(presenter.customerId);
        photo.setLocalcId(0l);
        photo.setStatus(0);
        // The record is saved before the upload service is started.
        CustomerPhotoManager.getInstance().insertPhoto(photo);
        presenter.view.addPhoto(file.getAbsolutePath());
        ActivityUtils.startServiceIfNotRunning(presenter.view.getActivity(), UpCustomerPhoto.class);
    }

    public void onError(Throwable e) {
        e.printStackTrace();

    }
}
