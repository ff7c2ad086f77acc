/*
 * Glide target for album folder thumbnails that shows the loaded bitmap as a RoundedBitmapDrawable
 * with an 8-pixel corner radius instead of the plain bitmap.
 */
package com.jalrimex.hospital.animal.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

    class RoundedBitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
        final GlideImageEngine engine;
        final Context context;
        final ImageView imageView;

        /**
         * imageView goes to the Glide superclass as the bound view and imageView1 receives the
         * rounded drawable; GlideImageEngine passes the same view for both.
         */
        RoundedBitmapTarget(GlideImageEngine glideImageEngine, ImageView imageView, Context context, ImageView imageView1) {
            super(imageView);
            engine = glideImageEngine;
            this.context = context;
            this.imageView = imageView1;
        }

        @Override
        protected void setResource(Bitmap resource) {
            RoundedBitmapDrawable roundedBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
            // The radius is in pixels, not dp, so the corners look smaller on denser screens.
            roundedBitmapDrawable.setCornerRadius(8);
            imageView.setImageDrawable(roundedBitmapDrawable);
        }
    }
