/*
 * Host screen for the completed list. It reads the isfinish flag from the launch intent, makes
 * sure a CustomFinishListFrament sits in contentFrame, passes the flag to it, and builds a
 * CustomFinishPresenter with the same flag.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.repository.CustomerInfoManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;

public class CustomFinishListActivity extends BaseActivity {

    CustomFinishPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        MyApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        setToolbarTitle("已完成列表");
        // getExtras() must be non-null, so the starting intent has to carry extras. A missing
        // "isfinish" key reads as false.
        boolean isfinish = getIntent().getExtras().getBoolean("isfinish");
        CustomFinishListFrament fragment = (CustomFinishListFrament) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CustomFinishListFrament.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // The fragment reads this flag in onActivityCreated, so it is set on every create, whether
        // the fragment is new or restored.
        fragment.setFinished(isfinish);
        presenter = new CustomFinishPresenter(AnimalRepository.getInstance(CustomerInfoManager.getInstance(), RetrofitClient.getInstance(this).createBookingApi()), fragment, isfinish);
    }
}
