/*
 * Saves the chosen sex position in sexIndex, which submit passes to setSex, then shows the item's
 * text in editSex and closes the dialog.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class SexSelectListener implements MaterialDialog.ListCallback {
    final AddPetFragment fragment;

    SexSelectListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        fragment.sexIndex = position;
        fragment.editSex.setText(""+text);
        dialog.dismiss();
    }
}
