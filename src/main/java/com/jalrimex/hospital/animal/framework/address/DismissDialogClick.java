/*
 * Confirm action for the restricted-address notice: it only dismisses the dialog, so the user
 * stays on the search list.
 */
package com.jalrimex.hospital.animal.framework.address;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

class DismissDialogClick implements MyDialogClick.OnsureClick {

	final AddressItemClick itemClick;

	DismissDialogClick(AddressItemClick addressItemClick) {
		itemClick=addressItemClick;
	}
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}
}
