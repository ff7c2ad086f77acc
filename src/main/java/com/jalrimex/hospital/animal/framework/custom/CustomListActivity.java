/*
 * Hosts the registration list screen: it shows the list fragment in the content frame, starts the
 * UpPetPhoto service when it is not already running, turns the toolbar's head button into the
 * new-owner entry and builds the list presenter around the fragment. The presenter gets a
 * repository built from the local customer store and the booking API client.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;
import android.widget.TextView;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.service.UpPetPhoto;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.repository.CustomerInfoManager;
import com.jalrimex.hospital.animal.util.ActivityUtils;
import com.jalrimex.hospital.animal.util.FragmentUtils;

public class CustomListActivity extends BaseActivity {
    CustomListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        MyApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        this.setToolbarTitle("登记列表");
        CustomListFrament customListFrament = (CustomListFrament) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After a recreation the FragmentManager restores the fragment, so a new one is added only
        // when none is found, which avoids two lists in one frame.
        if (customListFrament == null) {
            customListFrament = CustomListFrament.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), customListFrament, R.id.contentFrame);
        }
        ActivityUtils.startServiceIfNotRunning(this,UpPetPhoto.class);
        // the toolbar's head button opens the new-owner form (新增犬主)
        ((TextView) toolHolder.headScan).setText("新增犬主");
        toolHolder.headScan.setVisibility(View.VISIBLE);
        toolHolder.headScan.setOnClickListener(new CustomOpenClickListener(this));
        // Built last because it takes the fragment as its view, which must exist by this point.
        presenter = new CustomListPresenter(AnimalRepository.getInstance(CustomerInfoManager.getInstance(), RetrofitClient.getInstance(this).createBookingApi()), customListFrament);
    }


}
