/*
 * Finishes the activity hosting the given PetDetailFragment when its dialog is cancelled, for
 * example with the back key.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.content.DialogInterface;

 class DialogFinishCancelListener implements DialogInterface.OnCancelListener {
    DialogFinishCancelListener(PetDetailFragment f) {
        this.fragment = f;
    }
    final PetDetailFragment fragment;
    @Override
    public   void onCancel(DialogInterface dialog) {
        fragment.getActivity().finish();
    }
}
