/*
 * Hosts the vaccination form. It adds ImmuneFragment only when none exists yet, then builds an
 * ImmunePresenter with a VanceRepository over the immune result API and the optional appointment
 * code from extra "code". The fragment reads its presenter through setPresenter when its view is
 * ready.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.VanceRepository;
import com.jalrimex.hospital.animal.util.FragmentUtils;

/**
 * Hosts the vaccination form; extra "code" (optional) is the appointment code the form looks up
 * first.
 */
public class ImmuneActivity extends BaseActivity {
    ImmunePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_vance_order_list);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("免疫登记");
        showBackButton();
        ImmuneFragment fragment = (ImmuneFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After the activity is recreated, the fragment manager has already restored the fragment,
        // so a second one is not added.
        if (fragment == null) {
            fragment = ImmuneFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // Runs the add right away, so the fragment is attached before the presenter is built
        // around it.
        getSupportFragmentManager().executePendingTransactions();
        presenter = new ImmunePresenter(fragment,
                new VanceRepository(RetrofitClient.getInstance(this).createImmuneResultApi()),
                getIntent().getStringExtra("code"));
    }
}
