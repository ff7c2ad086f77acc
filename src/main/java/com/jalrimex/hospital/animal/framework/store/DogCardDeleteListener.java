package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

/**
 * Confirm handler of the dog card receipt dialog; holds the list position captured when the
 * dialog was opened.
 */
class DogCardDeleteListener implements MyDialogClick.OnsureClick {
    final StoreDogCardListFrament fragment;
    final int position;

    DogCardDeleteListener(StoreDogCardListFrament storeDogCardListFrament, int position) {
        this.fragment = storeDogCardListFrament;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        // The item id is read from the fragment's list at confirm time, so the position must still
        // index the same item when the dialog is confirmed.
        this.fragment.presenter.confirmReceived(this.fragment.items.get(this.position).getId(), this.position);
    }
}
