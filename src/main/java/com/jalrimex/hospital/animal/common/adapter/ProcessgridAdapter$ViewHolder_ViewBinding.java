/*
 * Connects a ProcessgridAdapter.ViewHolder to one grid cell: the constructor finds the photo view
 * and the status icon by id and stores them in the holder, and unbind sets both fields back to
 * null so the holder drops the cell's views.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.jalrimex.hospital.animal.R;

public class ProcessgridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcessgridAdapter.ViewHolder target;

  public ProcessgridAdapter$ViewHolder_ViewBinding(ProcessgridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.animalImage = Utils.findRequiredViewAsType(source, R.id.animal_image, "field 'animalImage'", PhotoView.class);
    target.processFinish = Utils.findRequiredViewAsType(source, R.id.process_finish, "field 'processFinish'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProcessgridAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animalImage = null;
    target.processFinish = null;
  }
}
