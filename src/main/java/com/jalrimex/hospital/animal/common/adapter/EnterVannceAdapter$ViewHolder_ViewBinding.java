/*
 * Wires the four text views of an EnterVannceAdapter row holder to views found by id in an
 * inflated row, and clears them again on unbind. The holder's constructor creates one of these
 * through ButterKnife.bind.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class EnterVannceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnterVannceAdapter.ViewHolder target;

    public EnterVannceAdapter$ViewHolder_ViewBinding(EnterVannceAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row has no view with that id or the view is not a TextView.
        // The quoted field name only feeds that error message.
        target.itemCustomName = Utils.findRequiredViewAsType(source, R.id.item_custom_name, "field 'itemCustomName'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemCustomPhone = Utils.findRequiredViewAsType(source, R.id.item_custom_phone, "field 'itemCustomPhone'", TextView.class);
        target.itemCustomAddress = Utils.findRequiredViewAsType(source, R.id.item_custom_address, "field 'itemCustomAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterVannceAdapter.ViewHolder target = this.target;
        // Because target is cleared before the fields, a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCustomName = null;
        target.itemStatus = null;
        target.itemCustomPhone = null;
        target.itemCustomAddress = null;
    }
}
