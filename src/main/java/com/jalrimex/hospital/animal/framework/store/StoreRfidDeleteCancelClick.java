/*
 * Cancel button of the receipt confirmation dialog on the chip list.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

/** Cancel only closes the dialog. */
class StoreRfidDeleteCancelClick implements MyDialogClick.OnCanceClick {
    final StoreRfidListFrament fragment;

    StoreRfidDeleteCancelClick(StoreRfidListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelClick(Dialog dialog) {
        // The fragment is held but not used here.
        dialog.dismiss();
    }
}
