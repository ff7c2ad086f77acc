/*
 * Host screen for adding a dog owner. It registers itself with MyApplication, sets the toolbar
 * title, makes sure a CustomFragment sits in contentFrame, and builds a CustomPresenter around
 * that fragment.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.repository.CustomerInfoManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

public class CustomActivity extends BaseActivity {
    CustomPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("新增犬主");
        // After recreation the fragment manager already holds the earlier fragment, so it is
        // reused instead of a second one being added to contentFrame.
        CustomFragment fragment = (CustomFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CustomFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // A new presenter is built on every onCreate, including recreation. It gets the shared
        // repository, the fragment as its view and the app schedulers.
        presenter = new CustomPresenter(AnimalRepository.getInstance(CustomerInfoManager.getInstance(), RetrofitClient.getInstance(this).createBookingApi()), fragment, AppSchedulers.getInstance());
    }
}
