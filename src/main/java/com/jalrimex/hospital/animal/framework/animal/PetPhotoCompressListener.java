package com.jalrimex.hospital.animal.framework.animal;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/**
 * The compressed copy of a photo taken joins the form's photos; a failed compression is told.
 */
class PetPhotoCompressListener implements OnCompressListener {
    final AddPetFragment fragment;

    PetPhotoCompressListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        // Only the compressed copy's path is kept; the original path is never added.
        fragment.addImagePath(file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        // Nothing is added for this photo, so the form goes on without it.
        fragment.showMessage("图片压缩失败");
    }
}
