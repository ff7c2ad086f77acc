/*
 * Connects the five text views of a FireOrderItemAdapter row holder, including the extra item_des
 * label, to views found by id in the row, and releases them on unbind.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class FireOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FireOrderItemAdapter.ViewHolder target;

    public FireOrderItemAdapter$ViewHolder_ViewBinding(FireOrderItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.itemCustomName = Utils.findRequiredViewAsType(source, R.id.item_custom_name, "field 'itemCustomName'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemCustomPhone = Utils.findRequiredViewAsType(source, R.id.item_custom_phone, "field 'itemCustomPhone'", TextView.class);
        target.itemCustomAddress = Utils.findRequiredViewAsType(source, R.id.item_custom_address, "field 'itemCustomAddress'", TextView.class);
        // The item_order layout must therefore contain an item_des TextView, because a missing or
        // differently typed view makes this lookup throw.
        target.itemDes = Utils.findRequiredViewAsType(source, R.id.item_des, "field 'itemDes'", TextView.class);
    }

    @Override
    public void unbind() {
        FireOrderItemAdapter.ViewHolder target = this.target;
        // Nulling target first means any later unbind call fails here instead of touching the
        // holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCustomName = null;
        target.itemStatus = null;
        target.itemCustomPhone = null;
        target.itemCustomAddress = null;
        target.itemDes = null;
    }
}
