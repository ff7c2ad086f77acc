/*
 * Glide-backed image loader for the picture selector library, handed out as one lazily created
 * shared instance. Each load first checks ActivityUtils.isContextValid and does nothing when the
 * context's activity is finishing or destroyed. Plain and grid loads go straight into the
 * ImageView. The long-image loads decode a Bitmap into ImageLoadTarget or CallbackLoadTarget,
 * which pick between the ImageView and a SubsamplingScaleImageView, and folder thumbnails go
 * through RoundedBitmapTarget to get rounded corners.
 */
package com.jalrimex.hospital.animal.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideImageEngine implements ImageEngine {

    /**
     * Set by the first getInstance call and returned by every later one.
     */
    private static GlideImageEngine instance;


    private GlideImageEngine() {
    }

    /**
     * G单例
     */
    public static GlideImageEngine getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageUrl  资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String imageUrl, @NonNull ImageView imageView) {
        // Skipping here keeps Glide.with from being called for a destroyed activity, which Glide
        // rejects with an exception.
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context)
                .load(imageUrl)
                .into(imageView);
    }

    // not in PictureSelector's ImageEngine (older versions of the library declared it)
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    // not in PictureSelector's ImageEngine (older versions of the library declared it)
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        // The same ImageView is passed both as the Glide-bound view and as the view used for
        // images that are not long.
        Glide.with(context).asBitmap()
                .load(url)
                .into(new ImageLoadTarget(this, imageView, longImageView, imageView));
    }

    @Override
    public void loadImage(@NonNull Context context, String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        // The target reports loading state to the callback and then places the bitmap in one of
        // the two views.
        Glide.with(context).asBitmap()
                .load(url)
                .into(new CallbackLoadTarget(this, imageView, callback, longImageView, imageView));
    }

    /**
     * 加载相册目录能略图
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        // Asks for 180x180 with sizeMultiplier 0.5, so the thumbnail is decoded at about 90x90 and
        // centre-cropped, with the library placeholder shown while it loads.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(new RoundedBitmapTarget(this, imageView, context, imageView));
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityUtils.isContextValid(context)) {
            return;
        }
        // Grid cells load a 200x200 centre crop straight into the view, without rounding.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }


}
