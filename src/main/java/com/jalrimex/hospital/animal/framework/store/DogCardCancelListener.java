/*
 * Cancelling only closes the dialog: no request is sent and the row keeps its state, unlike
 * DogCardDeleteListener, whose confirm path calls confirmReceived.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

/**
 * Cancel handler of the dog card receipt dialog.
 */
class DogCardCancelListener implements MyDialogClick.OnCanceClick {
    final StoreDogCardListFrament fragment;

    DogCardCancelListener(StoreDogCardListFrament storeDogCardListFrament) {
        this.fragment = storeDogCardListFrament;
    }

    @Override
    public void onCancelClick(Dialog dialog) {
        dialog.dismiss();
    }
}
