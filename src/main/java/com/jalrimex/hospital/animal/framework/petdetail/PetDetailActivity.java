/*
 * Sets up the pet-detail screen. It reads the launch extras, reuses or adds the fragment, and
 * builds the presenter from the pet API, the fragment, the pet's id and the booking code. Photos
 * for the fragment come back through this activity's onActivityResult. That method gathers the
 * picked file paths and passes them, with the request code, to the presenter for compression.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.FragmentUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts PetDetailFragment. Extras: id (the pet), code (the booking code, registering a booked
 * pet) and isEdit (1 = edit mode, else read-only). Camera results for the photo slots (415-418)
 * come back here, since the camera is started on the activity, and go to the presenter.
 */
public class PetDetailActivity extends BaseActivity {
    /**
     * Built anew on every onCreate, so a recreated activity gets a fresh presenter bound to the
     * same fragment.
     */
    PetDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_detail_base);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("宠物信息");
        showBackButton();
        Bundle extras = getIntent().getExtras();
        // getExtras is used without a check, so the activity must be started with extras. A
        // missing id or isEdit reads as 0, and a missing code reads as null.
        int id = extras.getInt("id");
        String code = extras.getString("code");
        int isEdit = extras.getInt("isEdit");
        // After a configuration change the fragment manager restores the existing fragment, so it
        // is reused instead of a second one being added.
        PetDetailFragment fragment = (PetDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = PetDetailFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // Mode and presenter are set on every create, including for a restored fragment.
        fragment.setMode(isEdit);
        presenter = new PetDetailPresenter(RetrofitClient.getInstance(this).createPetApi(), fragment, id, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and codes 415 to 418 are handled. Cancelled results and
        // other codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode >= 415 && requestCode <= 418) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                paths.add(media.getPath());
            }
            // The request code travels with the paths so that each compressed result reaches the
            // right slot.
            presenter.compressPhotos(paths, requestCode);
        }
    }
}
