/*
 * Issues community searches on an IO scheduler and delivers results through SearchSubscriber to
 * the fragment on the main thread, and forwards an initial region once the fragment is set up.
 */
package com.jalrimex.hospital.animal.framework.address;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.network.VaccineApi;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

public class AddressSearchPresenter extends BasePresenter implements BaseView {

	SearchAddressFragment fragment;
	VaccineApi api;
	String cityName;
	long regionId;
	public AddressSearchPresenter(SearchAddressFragment fragment, VaccineApi api,String cityName,long regionId) {
		this.fragment = fragment;
		this.api = api;
		this.cityName=cityName;
		this.regionId=regionId;
		// init() runs before the fragment gets the presenter, so the user is ready before the
		// first search.
		init();
		fragment.setPresenter(this);
	}

	public void loadAddresses(long districtCode, String addressName) {
		// 0 falls back to the user's city, e.g. loadAddresses(0, name) searches userInfo's city
		// id.
		if(districtCode==0){
			districtCode = userInfo.getCityId();
		}
		// Null stops early, but an empty string still sends a request.
		if (addressName == null) {
			return;
		}
		io.reactivex.disposables.Disposable d = api.getCommunityListByEs(districtCode, addressName, userInfo.getToken())
				.subscribeOn(AppSchedulers.getInstance().io())
				.observeOn(AppSchedulers.getInstance().mainThread())
				.subscribeWith(new SearchSubscriber(this));
		disposables.add(d);
	}

	public void applyInitialRegion() {
		if(regionId!=0){
			fragment.setRegion(cityName,regionId);
		}
	}
}
