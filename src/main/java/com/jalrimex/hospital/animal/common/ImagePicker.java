package com.jalrimex.hospital.animal.common;

import android.app.Activity;

import com.jalrimex.hospital.animal.util.GlideImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Photos through PictureSelector (thumbnails through the app's Glide engine): picked from the
 * album, or taken with the camera; the compressed results come back to the activity's
 * onActivityResult.
 */
public class ImagePicker {

    /** The album; the choices come back as PictureConfig.CHOOSE_REQUEST. */
    public static void pick(Activity activity, int maxCount) {
        // maxCount caps how many photos one pick may return; isCompress(true) makes the results
        // carry compressed files.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(maxCount)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** The camera; the photo comes back under the given request code. */
    public static void openCameraForResult(Activity activity, int maxCount, int requestCode) {
        // Album results always arrive as CHOOSE_REQUEST and camera results under requestCode, so
        // onActivityResult tells them apart by this code.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(maxCount)
                .isCompress(true)
                .forResult(requestCode);
    }
}
