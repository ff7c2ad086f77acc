/*
 * Hosts one order list screen. It reads which list to show from the launching intent, reuses or
 * adds the list fragment, and builds the presenter, which loads that list and attaches itself to
 * the fragment.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.FragmentUtils;

public class FireOrderListActivity extends BaseActivity {
    FireOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_order_list);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("预约列表");
        showBackButton();
        // Precondition: the launching intent carries a "status" extra; LikeAllClickListener sends
        // 1 or 2.
        int status = getIntent().getExtras().getInt("status");
        // After a recreation the fragment manager may already hold the fragment, so it is looked
        // up before a new one is added.
        FireOrderListFrament fireOrderListFrament = (FireOrderListFrament) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (fireOrderListFrament == null) {
            fireOrderListFrament = FireOrderListFrament.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fireOrderListFrament, R.id.fragment_content);
        }
        // Built on every onCreate after the fragment exists, so a restored fragment also gets a
        // fresh presenter through setPresenter; the fragment reads it from onActivityCreated on.
        presenter = new FireOrderPresenter(RetrofitClient.getInstance(this).createOrderApi(), fireOrderListFrament, status);
    }
}
