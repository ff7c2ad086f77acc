/*
 * Finishes the activity hosting the given PetDetailFragment when its dialog is cancelled, for
 * example with the back key.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.content.DialogInterface;

 class ActivityFinishCancelListener implements DialogInterface.OnCancelListener {
    final PetDetailFragment fragment;
    ActivityFinishCancelListener(PetDetailFragment f) {
        this.fragment = f;
    }
    @Override
    public   void onCancel(DialogInterface dialog) {
        fragment.getActivity().finish();
    }
}
