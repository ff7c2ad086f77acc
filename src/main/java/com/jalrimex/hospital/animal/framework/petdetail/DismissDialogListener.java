/*
 * Dialog button callback that only dismisses the dialog and leaves the pet detail screen open,
 * unlike DismissAndFinishListener.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

 class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
    final PetDetailFragment fragment;
    DismissDialogListener(PetDetailFragment f) {
        this.fragment = f;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }
}
