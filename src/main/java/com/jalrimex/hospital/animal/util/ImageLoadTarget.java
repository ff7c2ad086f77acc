/*
 * Glide bitmap target that shows a loaded image either in a zoomable subsampling view or in a
 * plain ImageView, depending on the image's shape. It does the same placement as
 * CallbackLoadTarget but without loading callbacks, and GlideImageEngine's four-argument loadImage
 * creates it.
 */
package com.jalrimex.hospital.animal.util;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

class ImageLoadTarget extends com.bumptech.glide.request.target.ImageViewTarget<Bitmap> {

    ImageLoadTarget(GlideImageEngine glideImageEngine, ImageView imageView, SubsamplingScaleImageView longImageView, ImageView imageView1) {
        super(imageView);
        engine = glideImageEngine;
        this.longImageView = longImageView;
        this.imageView = imageView1;
    }

    final GlideImageEngine engine;
    final SubsamplingScaleImageView longImageView;
    final ImageView imageView;

    @Override
    protected void setResource(@NonNull Bitmap bitmap) {
        // Only one of the two views is left visible, so both views must exist and share the same
        // spot in the layout.
        if (bitmap != null) {
            boolean isLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
            if (isLongImg) {
                // Long images get quick scale, zoom, a 100 ms double-tap zoom in ZOOM_FOCUS_CENTER
                // style, and a centre-crop minimum scale so that, at its smallest, the image still
                // fills the view.
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                // cachedBitmap reuses the decoded bitmap, and the initial state is scale 0, centre
                // (0,0) and orientation 0.
                longImageView.setImage(ImageSource.cachedBitmap(bitmap),
                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

}
