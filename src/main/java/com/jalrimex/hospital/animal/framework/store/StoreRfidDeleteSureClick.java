/*
 * OK button of the receipt confirmation dialog.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

/** Confirming the receipt marks the row's shipment received on the server. */
class StoreRfidDeleteSureClick implements MyDialogClick.OnsureClick {
    final StoreRfidListFrament fragment;
    /**
     * The row the dialog was opened for.
     */
    final int position;

    StoreRfidDeleteSureClick(StoreRfidListFrament fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        // The shipment id is read from fragment.items when OK is pressed, after the dialog has
        // closed.
        fragment.presenter.confirmReceived(fragment.items.get(position).getId(), position);
    }
}
