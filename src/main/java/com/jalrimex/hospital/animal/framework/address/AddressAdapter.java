/*
 * Fills each address row with its small community name and a combined address line, and gives the
 * row a click listener holding that address.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.content.Context;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.adapter.CommonAdapter;
import com.jalrimex.hospital.animal.common.adapter.ViewHolder;
import com.jalrimex.hospital.animal.data.entity.SearchAddress;

import java.util.List;

class AddressAdapter extends CommonAdapter<SearchAddress>{
	final SearchAddressFragment fragment;

	AddressAdapter(SearchAddressFragment addressFragment, Context context, int layoutId, List datas) {
		super(context, layoutId, datas);
		fragment=addressFragment;
	}

	@Override
	public void convert(ViewHolder holder, SearchAddress address, int position) {
		holder.setText(R.id.tv_community_name, address.getSmallCommunityName());
		// Parts are joined with no separator, e.g. area A, street B and community C show as ABC.
		holder.setText(R.id.tv_org_address, address.getAreaName() + address.getStreetName() + address.getCommunityName());
		// A fresh listener per bind ties a recycled row to its current address.
		holder.setOnClickListener(R.id.rel_address, new AddressItemClick(AddressAdapter.this,address));
	}

	@Override
	public void footConvert(ViewHolder holder) {

	}
}
