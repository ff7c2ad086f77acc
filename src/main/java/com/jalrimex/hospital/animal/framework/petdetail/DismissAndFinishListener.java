/*
 * Dialog button callback that closes the dialog and then finishes the PetDetailFragment's host
 * activity, leaving the pet detail screen.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

 class DismissAndFinishListener implements MaterialDialog.SingleButtonCallback {
    DismissAndFinishListener(PetDetailFragment f) {
        this.fragment = f;
    }
    final PetDetailFragment fragment;
    @Override
    public   void onClick(MaterialDialog dialog, DialogAction which) {
        // Dismissing first means the dialog is not left showing on an activity that is finishing.
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
