/*
 * Hosts the dog-card list fragment in completed mode. It reuses a fragment already in the content
 * container or adds a new one. It then marks the fragment completed and attaches a
 * DogCardListPresenter built with the order API and the completed flag set to true.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.FragmentUtils;

public class DogCardFinishListActivity extends BaseActivity{
    DogCardListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_base_fragmment);
        MyApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        setToolbarTitle("登记列表");
        // Looking the fragment up first means a fragment restored by the fragment manager, for
        // instance after recreation, is not added a second time.
        DogCardCustomListFrament customListFrament = (DogCardCustomListFrament) getSupportFragmentManager().findFragmentById(R.id.content);
        if (customListFrament == null) {
            customListFrament = DogCardCustomListFrament.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(),customListFrament, R.id.content);
        }
        customListFrament.setCompleted(true);
        // The same true flag goes to both setCompleted and the presenter, so the list and the
        // presenter agree on the mode.
        presenter = new DogCardListPresenter(RetrofitClient.getInstance(this).createOrderApi(),customListFrament,true);
    }
}
