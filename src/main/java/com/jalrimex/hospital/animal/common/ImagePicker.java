package com.jalrimex.hospital.animal.common;

import android.app.Activity;

import com.jalrimex.hospital.animal.util.GlideImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the camera through PictureSelector; the photos come back to the activity's
 * onActivityResult under the request code.
 */
public class ImagePicker {
    public static void openCameraForResult(Activity activity, int max, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(max)
                .forResult(requestCode);
    }
}
