/*
 * Opens a detail screen for a tapped order in CustomListFrament. Orders whose booking code is
 * empty or lacks the "MY_" prefix go to CustomerDetailActivity. "MY_" orders open
 * VanceDetailActivity for their record, or show a hint when they have none.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jalrimex.hospital.animal.framework.farm.VanceDetailActivity;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.OrderList;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;
import com.jalrimex.hospital.animal.util.StringUtils;

class CustomListItemClickListener implements AdapterView.OnItemClickListener {

    final CustomListFrament fragment;

    CustomListItemClickListener(CustomListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the fragment's orders list directly, so that list must match the rows
        // in order and count.
        OrderList order = this.fragment.orders.get(position);
        if (order != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("islocal", 1);
            bundle.putInt("cusId", order.getCusId());
            bundle.putString("code", order.getBookingCode());
            bundle.putBoolean("isfinish", false);
            // The app-wide customer info is cleared before either detail screen opens.
            MyApplication.getInstance().setCustomerInfo(null);
            String code = order.getBookingCode();
            // Example: a code "B100", or an empty code, opens CustomerDetailActivity with cusId,
            // code and isfinish false. "MY_7" continues to the record check below.
            if (StringUtils.isEmpty(code) || !code.startsWith("MY_")) {
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), CustomerDetailActivity.class).putExtras(bundle));
                return;
            }
            int recordId = order.getRecordId();
            // A zero record id only shows a hint: there is no record to open yet.
            if (recordId == 0) {
                Toast.makeText(this.fragment.getActivity(), "请前往免疫登记进行操作", Toast.LENGTH_LONG).show();
                return;
            }
            // The same bundle gains the record id, e.g. id 5, before VanceDetailActivity opens.
            bundle.putInt("id", recordId);
            Intent intent = new Intent(this.fragment.getActivity(), VanceDetailActivity.class);

            fragment.startActivity(intent.putExtras(bundle));
        }
    }
}
