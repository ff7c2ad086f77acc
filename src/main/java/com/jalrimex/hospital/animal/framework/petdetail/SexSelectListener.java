/*
 * Records a choice from the sex list dialog both as a number and as text.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 性别: the position is the sex value.
 */
class SexSelectListener implements MaterialDialog.ListCallback {
    final PetDetailFragment fragment;

    SexSelectListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The list position is stored as the value, so the order of the dialog items decides the
        // codes: the first item is 0, the second is 1.
        fragment.sex = which;
        fragment.editSex.setText(text + "");
        dialog.dismiss();
    }
}
