package com.jalrimex.hospital.animal.home;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.framework.BaseActivity;

/**
 * The home screen that a logged-in user reaches.
 */
public class IndexHomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_home);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("首页");
        hideBackButton();
    }
}
