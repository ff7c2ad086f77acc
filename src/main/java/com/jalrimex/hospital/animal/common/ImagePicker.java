package com.jalrimex.hospital.animal.common;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Takes photos with PictureSelector's camera; the result (compressed paths) comes back to the
 * activity's onActivityResult under the given request code.
 */
public class ImagePicker {
    public static void openCameraForResult(Activity activity, int maxCount, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxCount)
                .isCompress(true)
                .forResult(requestCode);
    }
}
