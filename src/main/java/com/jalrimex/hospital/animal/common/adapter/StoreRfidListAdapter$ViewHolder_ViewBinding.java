/*
 * Connects a StoreRfidListAdapter.ViewHolder to the seven views of one chip-record row. The
 * constructor looks up each view by id in the row and assigns it to the holder field of the same
 * name, and unbind reverses this so the row's views can be released.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class StoreRfidListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreRfidListAdapter.ViewHolder target;

  public StoreRfidListAdapter$ViewHolder_ViewBinding(StoreRfidListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call fails with an exception when the id is missing from the row or the view has a
    // different class, and the message names the quoted field.
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvRfidCount = Utils.findRequiredViewAsType(source, R.id.tv_rfid_count, "field 'tvRfidCount'", TextView.class);
    target.imageLine = Utils.findRequiredViewAsType(source, R.id.image_line, "field 'imageLine'", ImageView.class);
    target.tvRfidDes = Utils.findRequiredViewAsType(source, R.id.tv_rfid_des, "field 'tvRfidDes'", TextView.class);
    target.btnSureAccept = Utils.findRequiredViewAsType(source, R.id.btn_sure_accept, "field 'btnSureAccept'", Button.class);
    target.relAccept = Utils.findRequiredViewAsType(source, R.id.rel_accept, "field 'relAccept'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreRfidListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvApplyTime = null;
    target.tvApplyStatus = null;
    target.tvRfidCount = null;
    target.imageLine = null;
    target.tvRfidDes = null;
    target.btnSureAccept = null;
    target.relAccept = null;
  }
}
