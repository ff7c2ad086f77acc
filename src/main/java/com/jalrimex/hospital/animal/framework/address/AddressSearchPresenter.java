package com.jalrimex.hospital.animal.framework.address;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.network.VaccineApi;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

/**
 * Loads community search results for the fragment.
 */
public class AddressSearchPresenter extends BasePresenter implements BaseView {

	SearchAddressFragment fragment;
	VaccineApi repository;
	String cityName;
	long regionId;
	public AddressSearchPresenter(SearchAddressFragment fragment, VaccineApi repositoryHttp,String cityName,long regionId) {
		this.fragment = fragment;
		repository = repositoryHttp;
		this.cityName=cityName;
		this.regionId=regionId;
		// start() runs before the fragment gets the presenter, so start-up state such as the user
		// is ready before the first search.
		start();
		fragment.setPresenter(this);
	}

	/**
	 * A district code of 0 means no region was given, so the user's city id is used.
	 */
	public void loadAddresses(long districtCode, String addressName) {
		if(districtCode==0){
			districtCode = user.getCityId();
		}
		// A null name sends no request.
		if (addressName == null) {
			return;
		}
		c.a.b.b_2 d = repository.getCommunityListByEs(districtCode, addressName, user.getToken())
				.subscribeOn(AppSchedulers.getInstance().mainThread())
				.observeOn(AppSchedulers.getInstance().computation())
				.subscribeWith(new SearchSubscriber(this));
		// Tracked so the request can be disposed together with the presenter.
		disposables.b(d);
	}

	public void applyInitialRegion() {
		// A region id of 0 leaves the fragment's default in place.
		if(regionId!=0){
			fragment.setRegion(cityName,regionId);
		}
	}
}
