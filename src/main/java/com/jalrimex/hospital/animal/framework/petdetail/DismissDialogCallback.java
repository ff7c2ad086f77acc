/*
 * Dialog button callback that only closes the dialog, so all screen state stays as it was even
 * though the callback holds the fragment.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {
    final PetDetailFragment fragment;
    DismissDialogCallback(PetDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
