/*
 * Handles a pick in the shoulder-height list dialog by copying the item's label into editHeight.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 肩高: shows the chosen height.
 */
class HeightSelectListener implements MaterialDialog.ListCallback {
    final PetDetailFragment fragment;

    HeightSelectListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Only the label is kept, not the position. Appending "" turns the CharSequence into a
        // String.
        fragment.editHeight.setText(text + "");
        dialog.dismiss();
    }
}
