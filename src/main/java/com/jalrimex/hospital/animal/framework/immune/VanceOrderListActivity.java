/*
 * Hosts the vaccination order list: it sets the layout, registers with the application, sets the
 * toolbar title and shows a back button. It then reuses or adds a VanceOrderListFrament in
 * contentFrame and builds a VanceOrderListPresenter from the order API and that fragment.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.FragmentUtils;

public class VanceOrderListActivity extends BaseActivity {
    VanceOrderListPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_vance_order_list);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("防疫列表");
        showBackButton();
        VanceOrderListFrament fragment = (VanceOrderListFrament) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After a recreation, findFragmentById returns the restored fragment, so a new one is
        // added only when none exists.
        if (fragment == null) {
            fragment = VanceOrderListFrament.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        presenter = new VanceOrderListPresenter(RetrofitClient.getInstance(this).createOrderApi(), fragment);
    }
}
