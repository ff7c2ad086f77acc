/*
 * Button callback that dismisses its dialog and then finishes the activity hosting the fragment,
 * so the whole screen closes, not just the dialog.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DialogFinishListener implements MaterialDialog.SingleButtonCallback
{
    final CustomerDetailFragment fragment;
    DialogFinishListener(CustomerDetailFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        fragment.getActivity().finish();
    }
}
