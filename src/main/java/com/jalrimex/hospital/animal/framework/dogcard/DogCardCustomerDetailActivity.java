/*
 * Hosts DogCardCustomerDetailFragment in contentFrame. It builds a DogCardCustomerDetailPresenter
 * from the customer API, that fragment, and the cusId, id and petId extras set by the list
 * screen's scan handler. It also receives image-picker results, whose compressed paths it logs.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.CustomerApi;
import com.jalrimex.hospital.animal.repository.PetInfoManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class DogCardCustomerDetailActivity extends BaseActivity {
    DogCardCustomerDetailPresenter presenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's CHOOSE_REQUEST is handled; other request codes fall through with no
        // action.
        switch (requestCode) {
            // The picked images: the compressed paths are collected and logged but not passed on
            // anywhere.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();


                    // Each entry's original path and compressed path are logged; the list keeps
                    // only the compressed paths.
                    for (int i = 0; i < selectList.size(); i++) {
                        com.orhanobut.logger.Logger.d("选择的地址:" + selectList.get(i).getPath());
                        String path = selectList.get(i).getCompressPath();
                        com.orhanobut.logger.Logger.d("压缩后的地址:" + path);

                        paths.add(path);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.customer_detail_base);

        // Registers this activity in the application's activity list.
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("详情信息");
        showBackButton();
        // getExtras() is null when no extras were passed, which makes these reads throw. A missing
        // int key yields 0, and a missing string key yields null.
        int cusId = getIntent().getExtras().getInt("cusId");
        String id = getIntent().getExtras().getString("id");
        int petId = getIntent().getExtras().getInt("petId");
        // After recreation the fragment manager may already hold the fragment; it is only created
        // and added when absent.
        DogCardCustomerDetailFragment fragment = (DogCardCustomerDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = DogCardCustomerDetailFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // The presenter gets an API built from PetInfoManager and the Retrofit pet API, plus the
        // fragment and the three ids read above.
        presenter = new DogCardCustomerDetailPresenter(CustomerApi.create(
                PetInfoManager.getInstance(),
                RetrofitClient.getInstance(this).createPetApi()), fragment, cusId, id, petId);
    }
}
