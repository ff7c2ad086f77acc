/*
 * Glide bitmap target that also reports loading state to a picture-selector callback: the loading
 * indicator is shown when the request starts and hidden on failure or when the bitmap arrives. The
 * bitmap's width and height then decide whether it goes to the zoomable long-image view or the
 * plain ImageView, and only that view is left visible. GlideImageEngine creates it with the same
 * ImageView as both the Glide-bound view and imageView1.
 */
package com.jalrimex.hospital.animal.util;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

class CallbackLoadTarget extends com.bumptech.glide.request.target.ImageViewTarget<Bitmap> {

    /**
     * The first ImageView is the view Glide binds the request to; imageView1 is where images that
     * are not long are shown.
     */
    CallbackLoadTarget(GlideImageEngine glideImageEngine, ImageView imageView, OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView imageView1) {
        super(imageView);
        engine = glideImageEngine;
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView1;
    }

    final GlideImageEngine engine;
    final OnImageCompleteCallback callback;
    final SubsamplingScaleImageView longImageView;
    final ImageView imageView;

    /**
     * 加载前占位回调
     */
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The callback may be null, so every notification is guarded.
        if (callback != null) {
            callback.onShowLoading();
        }
    }

    /**
     * 加载完毕占位回调
     */
    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        super.onLoadFailed(placeholder);
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    /**
     * 加载完毕回调
     */
    @Override
    protected void setResource(@NonNull Bitmap bitmap) {
        // Loading is hidden before the bitmap is placed, so the indicator goes away even when the
        // bitmap is null.
        if (callback != null) {
            callback.onHideLoading();
        }
        if (bitmap != null) {
            // MediaUtils.isLongImg decides from width and height alone; long images go to the
            // subsampling view so they can be zoomed and panned.
            boolean isLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
            imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
            if (isLongImg) {
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                // cachedBitmap wraps the already decoded bitmap, and the initial state is scale 0,
                // centre (0,0) and orientation 0.
                longImageView.setImage(ImageSource.cachedBitmap(bitmap),
                        new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
            } else {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

}
