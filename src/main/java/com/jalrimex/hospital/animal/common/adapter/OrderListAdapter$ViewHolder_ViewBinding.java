/*
 * Binds the four text views of an OrderListAdapter row holder to views found by id in the row and
 * clears them on unbind. The holder's constructor triggers it through ButterKnife.bind.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderListAdapter.ViewHolder target;

    public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes the lookup throw with the field
        // named in the message.
        target.itemCustomName = Utils.findRequiredViewAsType(source, R.id.item_custom_name, "field 'itemCustomName'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemCustomPhone = Utils.findRequiredViewAsType(source, R.id.item_custom_phone, "field 'itemCustomPhone'", TextView.class);
        target.itemCustomAddress = Utils.findRequiredViewAsType(source, R.id.item_custom_address, "field 'itemCustomAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderListAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so repeating unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCustomName = null;
        target.itemStatus = null;
        target.itemCustomPhone = null;
        target.itemCustomAddress = null;
    }
}
