package com.jalrimex.hospital.animal.common;

import android.app.Activity;

import com.jalrimex.hospital.animal.util.GlideImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Picks photos from the album with PictureSelector (thumbnails through the app's Glide engine);
 * the compressed choices come back to the activity as PictureConfig.CHOOSE_REQUEST.
 */
public class ImagePicker {

    public static void pick(Activity activity, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(maxCount)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
