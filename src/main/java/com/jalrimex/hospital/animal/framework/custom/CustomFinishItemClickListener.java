/*
 * Opens the show-only customer detail for a tapped finished order.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.OrderList;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;

class CustomFinishItemClickListener implements AdapterView.OnItemClickListener {
    final CustomFinishListFrament fragment;

    CustomFinishItemClickListener(CustomFinishListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter position indexes fragment.orders directly, so the list must show exactly
        // those entries in that order.
        OrderList order = fragment.orders.get(position);
        if (order != null) {
            // Extras mark the screen as local, finished and show-only, and carry the order's
            // customer id and booking code.
            Bundle bundle = new Bundle();
            bundle.putInt("islocal", 1);
            bundle.putInt("cusId", order.getCusId());
            bundle.putString("code", order.getBookingCode());
            bundle.putBoolean("isfinish", true);
            bundle.putInt("onlyshow", 1);
            // The application-wide customer info is cleared before the detail screen starts, so
            // that screen does not receive a previous customer's data.
            MyApplication.getInstance().setCustomerInfo(null);
            fragment.startActivity(new Intent(fragment.getActivity(), CustomerDetailActivity.class)
                    .putExtras(bundle));
        }
    }
}
