/*
 * Hosts the add-pet form in contentFrame. It reads the rfid extra from the launching intent and
 * reuses the fragment the manager already holds, or adds a new one. It then gives that fragment
 * the rfid and builds an AddPetPresenter from a CustomerApi (PetInfoManager plus the Retrofit pet
 * API), the fragment and the same rfid.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.repository.PetInfoManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;

public class AddPetActivity extends BaseActivity {

    AddPetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("选择地址");
        showBackButton();
        AppConfig.screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        Bundle bundle = getIntent().getExtras();
        String rfid = bundle.getString("rfid");
        // After a recreation the fragment manager restores the previous fragment, so it is looked
        // up first to avoid adding a second copy to contentFrame.
        AddPetFragment fragment = (AddPetFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = AddPetFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        fragment.setRfid(rfid);
        presenter = new AddPetPresenter(CustomerApi.create(PetInfoManager.getInstance(),
                RetrofitClient.getInstance(this).createPetApi()), fragment, rfid);
    }
}
