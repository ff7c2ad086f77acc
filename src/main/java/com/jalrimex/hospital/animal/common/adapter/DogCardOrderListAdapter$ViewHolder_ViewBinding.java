/*
 * Binds the four TextViews of a dog card order row into DogCardOrderListAdapter.ViewHolder and
 * releases them on unbind. The IDs match the ones CustomerAdapter's binding uses, because both
 * adapters inflate the same item_customer layout.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class DogCardOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DogCardOrderListAdapter.ViewHolder target;

  public DogCardOrderListAdapter$ViewHolder_ViewBinding(DogCardOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or the view is not a TextView; the quoted text is
    // used in that error.
    target.itemCustomName = Utils.findRequiredViewAsType(source, R.id.item_custom_name, "field 'itemCustomName'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemCustomPhone = Utils.findRequiredViewAsType(source, R.id.item_custom_phone, "field 'itemCustomPhone'", TextView.class);
    target.itemCustomAddress = Utils.findRequiredViewAsType(source, R.id.item_custom_address, "field 'itemCustomAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DogCardOrderListAdapter.ViewHolder target = this.target;
    // Fails on a repeated call, because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomName = null;
    target.itemStatus = null;
    target.itemCustomPhone = null;
    target.itemCustomAddress = null;
  }
}
