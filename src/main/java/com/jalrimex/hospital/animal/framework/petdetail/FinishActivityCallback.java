/*
 * Dialog button callback that closes the dialog first and then finishes the fragment's host
 * activity, which leaves the pet detail screen.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FinishActivityCallback implements MaterialDialog.SingleButtonCallback {
    final PetDetailFragment fragment;
    FinishActivityCallback(PetDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
