/*
 * Dialog button handler that dismisses the dialog and then finishes the detail fragment's host
 * activity, which closes the screen.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DogCardDismissCallback implements MaterialDialog.SingleButtonCallback {
    final DogCardCustomerDetailFragment fragment;

    DogCardDismissCallback(DogCardCustomerDetailFragment target) {
        this.fragment = target;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The dialog is dismissed before the activity that owns it is finished.
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
