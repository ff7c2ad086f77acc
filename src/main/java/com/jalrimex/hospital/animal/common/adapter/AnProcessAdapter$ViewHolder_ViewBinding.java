/*
 * Wires an AnProcessAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * eight child views by ID and stores them in the holder's fields, and unbind later nulls those
 * same fields. ButterKnife.bind, called from the holder's constructor, finds this class by its
 * name, so the two names must stay in step.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class AnProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnProcessAdapter.ViewHolder target;

  public AnProcessAdapter$ViewHolder_ViewBinding(AnProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view is not of the stated class;
    // the quoted field name is used only in that error message.
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", ProgressBar.class);
    target.processFinish = Utils.findRequiredViewAsType(source, R.id.process_finish, "field 'processFinish'", ImageView.class);
    target.failReason = Utils.findRequiredViewAsType(source, R.id.fail_reason, "field 'failReason'", TextView.class);
    target.upProcess = Utils.findRequiredViewAsType(source, R.id.up_process, "field 'upProcess'", LinearLayout.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemAnimalName = Utils.findRequiredViewAsType(source, R.id.item_animal_name, "field 'itemAnimalName'", TextView.class);
    target.itemAnimalAddress = Utils.findRequiredViewAsType(source, R.id.item_animal_address, "field 'itemAnimalAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    AnProcessAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWheel = null;
    target.processFinish = null;
    target.failReason = null;
    target.upProcess = null;
    target.itemNum = null;
    target.itemTime = null;
    target.itemAnimalName = null;
    target.itemAnimalAddress = null;
  }
}
