/*
 * Handles a tap on an address row: a restricted address outside the current city shows a notice
 * dialog, and any other address is returned to the caller as intent extras.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.content.Intent;
import android.view.View;

import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.view.MyNoticeDialogView;
import com.jalrimex.hospital.animal.data.entity.SearchAddress;

class AddressItemClick implements View.OnClickListener {

	final AddressAdapter adapter;
	final SearchAddress address;

	AddressItemClick(AddressAdapter addressAdapter, SearchAddress searchAddress) {
		adapter = addressAdapter;
		address = searchAddress;
	}

	@Override
	public void onClick(View v) {
		// Shows the dialog only when isLimit is 0 and the city differs, e.g. isLimit 0, city 5,
		// AppConfig.cityId 3; with isLimit 1 the address is returned.
		if (address.getIsLimit() == 0 && address.getCityId() != AppConfig.cityId) {
			new MyNoticeDialogView.Builder(adapter.fragment.getActivity())
					.setTitle("提示")
					.setMessage("您所在的养犬地址为重点管理区，请前往指定登记点办理犬只准养证?")
					.setSureTitle("确认")
					.setOnsureClick(new DismissDialogClick(AddressItemClick.this))
					.create().show();
		} else {
			//选中传递信息
			Intent intent = new Intent();
			intent.putExtra("pid",address.getProvinceId());
			intent.putExtra("cid",address.getCityId());
			intent.putExtra("did",address.getAreaId());
			intent.putExtra("tid",address.getStreetId());
			intent.putExtra("sid",address.getCommunityId());
			intent.putExtra("lastId",address.getId());
			// Built like the row's address line, plus a space and the small community name.
			intent.putExtra("address",address.getAreaName() + address.getStreetName() + address.getCommunityName() + " " + address.getSmallCommunityName());
			adapter.fragment.finishWithResult(intent);
		}
	}
}
