/*
 * Handles a MyDialogClick dialog's cancel button by dismissing the dialog and nothing more; the
 * stored fragment is never read here.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.app.Dialog;

import com.jalrimex.hospital.animal.common.view.MyDialogClick;

class DialogCancelListener implements MyDialogClick.OnCanceClick {

    final StoreVannceListFrament fragment;

    DialogCancelListener(StoreVannceListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancelClick(Dialog dialog) {
        dialog.dismiss();
    }

}
