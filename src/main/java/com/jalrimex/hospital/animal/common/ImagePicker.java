package com.jalrimex.hospital.animal.common;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.jalrimex.hospital.animal.util.GlideImageEngine;

/**
 * Takes photos with PictureSelector's camera; the result (compressed paths) comes back to the
 * activity's onActivityResult under the given request code.
 */
public class ImagePicker {
    public static void openCameraForResult(Activity activity, int maxCount, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(maxCount)
                .isCompress(true)
                .forResult(requestCode);
    }
}
