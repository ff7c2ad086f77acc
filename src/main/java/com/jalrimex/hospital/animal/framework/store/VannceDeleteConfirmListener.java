package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

/**
 * Confirming marks the row at the position captured when the dialog was opened as received.
 */
class VannceDeleteConfirmListener implements MyDialogClick.OnsureClick{

    final StoreVannceListFrament fragment;
    final int position;

    VannceDeleteConfirmListener(StoreVannceListFrament fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        // Reads the id at confirm time, so the list must not have shrunk below that position.
        fragment.presenter.confirmReceived(fragment.items.get(position).getId(), position);
    }

}
