/*
 * Points the ViewHolder's animalImage at the add_pet_image PhotoView inside an item view, and
 * fails at once if that id is missing or has another type. unbind clears the field and throws if
 * called twice, since holder is nulled on the first call.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.R;

public class ImageItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageItemAdapter.ViewHolder holder;

    public ImageItemAdapter$ViewHolder_ViewBinding(ImageItemAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.animalImage = Utils.findRequiredViewAsType(source, R.id.add_pet_image, "field 'animalImage'", PhotoView.class);
    }

    @Override
    public void unbind() {
        ImageItemAdapter.ViewHolder target = this.holder;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.animalImage = null;
    }
}
