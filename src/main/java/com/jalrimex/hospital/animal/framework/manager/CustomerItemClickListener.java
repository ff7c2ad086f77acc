/*
 * Opens the customer detail screen for a tapped row, reading that row's customer from
 * ManagerFragment.customers by position. The extras match those built in ManagerActivity and
 * ManagerFragment.openCustomerById: islocal 1, the customer id, an empty code, isfinish true and
 * onlyshow 1.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.data.entity.CustomerInfo;
import com.jalrimex.hospital.animal.framework.customerdetail.CustomerDetailActivity;

class CustomerItemClickListener implements AdapterView.OnItemClickListener {
    final ManagerFragment fragment;

    CustomerItemClickListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomerInfo item = fragment.customers.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("islocal", 1);
        bundle.putInt("cusId", item.getId());
        bundle.putString("code", "");
        bundle.putBoolean("isfinish", true);
        bundle.putInt("onlyshow", 1);
        fragment.startActivity(new Intent(fragment.getActivity(), CustomerDetailActivity.class).putExtras(bundle));
    }
}
