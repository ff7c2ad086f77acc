/*
 * First stage of the two-pass compression begun by compressImage. After Luban writes the
 * compressed file, this callback removes the original and feeds the new file into compressPhoto,
 * whose callback stores it.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class DogCardCompressDeleteCallback implements OnCompressListener {
    final String sourcePath;

    final DogCardCustomerDetailPresenter presenter;

    DogCardCompressDeleteCallback(DogCardCustomerDetailPresenter dogCardCustomerDetailPresenter, String path) {
        this.presenter = dogCardCustomerDetailPresenter;
        this.sourcePath = path;
    }

    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        File strSrcFile = new File(sourcePath);
        if (strSrcFile.exists()) {
            // Deleting the original before the second pass means only the compressed copy remains;
            // a failed compression goes to onError and leaves the original in place.
            strSrcFile.delete();
        }
        presenter.compressPhoto(file.getAbsolutePath());
    }

    public void onError(Throwable e) {
        e.printStackTrace();

    }
}
