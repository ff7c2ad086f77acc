/*
 * Binds the single animal_image ImageView of a photo row into
 * AnimalPhotoNetItemAdapter.ViewHolder, throwing if that ID is missing or is not an ImageView;
 * unbind nulls the field again.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class AnimalPhotoNetItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnimalPhotoNetItemAdapter.ViewHolder target;

  public AnimalPhotoNetItemAdapter$ViewHolder_ViewBinding(AnimalPhotoNetItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.animalImage = Utils.findRequiredViewAsType(source, R.id.animal_image, "field 'animalImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimalPhotoNetItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, any later unbind call fails.
    this.target = null;

    target.animalImage = null;
  }
}
