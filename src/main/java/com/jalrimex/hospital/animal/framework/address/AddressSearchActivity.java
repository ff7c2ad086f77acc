/*
 * Hosts the community search: reuses or adds the search fragment, reads an optional region from
 * the intent and builds the presenter that connects the fragment to the vaccine API.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.os.Bundle;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.util.FragmentUtils;

//搜索小区
public class AddressSearchActivity extends BaseActivity {

	AddressSearchPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.address_search_act);
		setToolbarTitle("选择地址");
		showBackButton();

		SearchAddressFragment fragment;
		fragment = (SearchAddressFragment) this.getSupportFragmentManager().findFragmentById(R.id.fragment);
		// An existing fragment, e.g. one restored after recreation, is reused instead of adding a
		// second one.
		if (fragment == null) {
			fragment = SearchAddressFragment.newInstance();
			FragmentUtils.addFragment(this.getSupportFragmentManager(),
					fragment, R.id.fragment);
		}
		String cityName = "";
		long regionId = 0;
		// Without extras regionId stays 0 and cityName empty; with extras that lack cityName,
		// getString returns null.
		if (getIntent().getExtras() != null) {
			regionId = getIntent().getExtras().getLong("regionId");
			cityName = getIntent().getExtras().getString("cityName");
		}

		presenter = new AddressSearchPresenter(fragment, RetrofitClient.getInstance(this).createVaccineApi(),cityName,regionId);
	}
}
