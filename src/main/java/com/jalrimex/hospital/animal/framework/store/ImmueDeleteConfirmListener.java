/*
 * Sends the receipt confirmation for the StoreImmueListFrament row whose position was captured
 * when the dialog opened.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

class ImmueDeleteConfirmListener implements MyDialogClick.OnsureClick {
    final StoreImmueListFrament fragment;
    /**
     * position indexes fragment.items, so it must still be in range when the user confirms.
     */
    final int position;

    ImmueDeleteConfirmListener(StoreImmueListFrament storeImmueListFrament, int position) {
        this.fragment = storeImmueListFrament;
        this.position = position;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        // The id is read from the list at confirm time.
        this.fragment.presenter.confirmReceived(this.fragment.items.get(this.position).getId(), this.position);
    }
}
