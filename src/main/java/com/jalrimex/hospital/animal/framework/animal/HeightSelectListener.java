/*
 * Copies the chosen height item's text into editAnimalHeight and closes the dialog;
 * SubmitClickListener later sends that text as the shoulder height.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class HeightSelectListener implements MaterialDialog.ListCallback {
    final AddPetFragment fragment;

    HeightSelectListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        fragment.editAnimalHeight.setText(""+text);
        dialog.dismiss();
    }
}
