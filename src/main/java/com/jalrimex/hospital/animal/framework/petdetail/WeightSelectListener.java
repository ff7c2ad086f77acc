/*
 * Copies the label picked in the weight list dialog into editWeight and closes the dialog.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 体重: shows the chosen weight.
 */
class WeightSelectListener implements MaterialDialog.ListCallback {
    final PetDetailFragment fragment;

    WeightSelectListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Only the label is kept; no numeric value or position is stored.
        fragment.editWeight.setText(text + "");
        dialog.dismiss();
    }
}
