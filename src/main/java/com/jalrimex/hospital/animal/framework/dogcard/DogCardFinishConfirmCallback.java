/*
 * Confirm-button handler for the detail fragment: it closes the dialog and then ends the host
 * activity, leaving the detail screen.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DogCardFinishConfirmCallback implements MaterialDialog.SingleButtonCallback {
    final DogCardCustomerDetailFragment fragment;

    DogCardFinishConfirmCallback(DogCardCustomerDetailFragment target) {
        this.fragment = target;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
