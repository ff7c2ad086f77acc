/*
 * Copies the chosen weight item's text into editAnimalweight and closes the dialog; on submit that
 * text is required and sent unchanged as the weight.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class WeightSelectListener implements MaterialDialog.ListCallback {
    final AddPetFragment fragment;

    WeightSelectListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        fragment.editAnimalweight.setText(""+text);
        dialog.dismiss();
    }
}
