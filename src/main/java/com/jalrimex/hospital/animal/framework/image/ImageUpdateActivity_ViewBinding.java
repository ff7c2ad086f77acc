/*
 * Binds ImageUpdateActivity's PhotoView from the root view, throwing if the id is missing or not a
 * PhotoView. unbind clears the field and throws IllegalStateException once the bindings are
 * already cleared.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.jalrimex.hospital.animal.R;

public class ImageUpdateActivity_ViewBinding implements Unbinder {
    private ImageUpdateActivity target;

    public ImageUpdateActivity_ViewBinding(ImageUpdateActivity target, View source) {
        this.target = target;

        target.photoview = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    }

    @Override
    public void unbind() {
        ImageUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoview = null;
    }
}
