/*
 * Binds the five TextViews of a customer-pet row into CustomerPetAdapter.ViewHolder by ID and
 * clears them on unbind. ButterKnife.bind, called from the holder's constructor, finds this class
 * through its name, so renaming either side breaks the binding.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class CustomerPetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerPetAdapter.ViewHolder target;

  public CustomerPetAdapter$ViewHolder_ViewBinding(CustomerPetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view that is not a TextView, makes the lookup throw; the quoted string
    // names the field in that message.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'itemCode'", TextView.class);
    target.itemAdvanceTime = Utils.findRequiredViewAsType(source, R.id.item_advance_time, "field 'itemAdvanceTime'", TextView.class);
    target.itemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'itemAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerPetAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemTime = null;
    target.itemCode = null;
    target.itemAdvanceTime = null;
    target.itemAddress = null;
  }
}
