/*
 * Fills the four TextView fields of CustomerAdapter.ViewHolder from a customer row by ID, and
 * nulls them again on unbind. Each lookup throws if its ID is missing from the row or is not a
 * TextView. unbind throws when called a second time, because it clears target before it clears the
 * fields.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class CustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerAdapter.ViewHolder target;

  public CustomerAdapter$ViewHolder_ViewBinding(CustomerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field names serve only the error messages of failed lookups.
    target.itemCustomName = Utils.findRequiredViewAsType(source, R.id.item_custom_name, "field 'itemCustomName'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
    target.itemCustomPhone = Utils.findRequiredViewAsType(source, R.id.item_custom_phone, "field 'itemCustomPhone'", TextView.class);
    target.itemCustomAddress = Utils.findRequiredViewAsType(source, R.id.item_custom_address, "field 'itemCustomAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomName = null;
    target.itemStatus = null;
    target.itemCustomPhone = null;
    target.itemCustomAddress = null;
  }
}
