/*
 * Binds the single ImageView of a PhotoNetLocalItemAdapter cell from the item_image_icon id and
 * releases it on unbind.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class PhotoNetLocalItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PhotoNetLocalItemAdapter.ViewHolder target;

    public PhotoNetLocalItemAdapter$ViewHolder_ViewBinding(PhotoNetLocalItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the cell has no such id or the view found is not an ImageView.
        target.animalImage = Utils.findRequiredViewAsType(source, R.id.item_image_icon, "field 'animalImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoNetLocalItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.animalImage = null;
    }
}
