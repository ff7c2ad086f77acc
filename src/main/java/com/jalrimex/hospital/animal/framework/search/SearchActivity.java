/*
 * Hosts the region search screen. It sets the layout and toolbar and registers with the
 * application, reuses a SearchFragment already in the container or adds a new one, then binds a
 * fresh SearchPresenter to it.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.FragmentUtils;

public class SearchActivity extends BaseActivity {

    SearchPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("选择地址");
        showBackButton();
        // After recreation the fragment manager restores the fragment, so looking it up first
        // avoids adding a second copy.
        SearchFragment fragment = (SearchFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = SearchFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.fragment_container);
        }

        // The presenter constructor calls setPresenter on the fragment, so the fragment holds it
        // before its onResume asks for a reload.
        presenter = new SearchPresenter(fragment);
    }
}
