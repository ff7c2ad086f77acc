/*
 * Binds the single PhotoView of an ImageUpdateAdapter row from the item_image_icon id and drops it
 * on unbind.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.R;

public class ImageUpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageUpdateAdapter.ViewHolder target;

    public ImageUpdateAdapter$ViewHolder_ViewBinding(ImageUpdateAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row lacks that id or the view found is not a PhotoView.
        target.animalImage = Utils.findRequiredViewAsType(source, R.id.item_image_icon, "field 'animalImage'", PhotoView.class);
    }

    @Override
    public void unbind() {
        ImageUpdateAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animalImage = null;
    }
}
