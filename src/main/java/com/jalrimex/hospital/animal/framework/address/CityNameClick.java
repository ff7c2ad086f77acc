/*
 * Debounced listener on the city name view; after ButterKnife's base class filters rapid repeat
 * clicks, it calls the fragment's no-argument onViewClicked.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityNameClick extends DebouncingOnClickListener {

	final SearchAddressFragment_ViewBinding binding;
	final SearchAddressFragment fragment;

	CityNameClick(SearchAddressFragment_ViewBinding searchAddressFragmentViewBinding, SearchAddressFragment searchAddressFragment) {
		binding=searchAddressFragmentViewBinding;
		fragment=searchAddressFragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onViewClicked();
	}
}
