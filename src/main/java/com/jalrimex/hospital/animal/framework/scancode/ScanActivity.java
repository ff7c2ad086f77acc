/*
 * Hosts the chip-scanning screen and sets up its toolbar title and back button. It makes sure one
 * ScanFragment sits in fragment_scanner, then builds a ScanPresenter around it with the pet API,
 * the pet info store and the app schedulers.
 */
package com.jalrimex.hospital.animal.framework.scancode;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.repository.PetInfoManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

public class ScanActivity extends BaseActivity {
    ScanPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        setToolbarTitle("扫描芯片");
        showBackButton();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the restored fragment is found here and reused instead of
        // adding a second copy.
        ScanFragment f = (ScanFragment) fragmentManager.findFragmentById(R.id.fragment_scanner);
        if (f == null) {
            f = ScanFragment.newInstance();
            FragmentUtils.addFragment(fragmentManager, f, R.id.fragment_scanner);
        }
        // Built on every onCreate, even for a reused fragment, because the presenter registers
        // itself on the fragment in its constructor.
        presenter = new ScanPresenter(CustomerApi.create(PetInfoManager.getInstance(), RetrofitClient.getInstance(this).createPetApi())
                , f, AppSchedulers.getInstance());
    }
}
