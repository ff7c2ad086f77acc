/*
 * Stores the chosen yes_no position in noChildIndex, which submit sends as isSterilization, then
 * shows the item's text in editIsNochild and closes the dialog.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class NoChildSelectListener implements MaterialDialog.ListCallback {
    final AddPetFragment fragment;

    NoChildSelectListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        fragment.noChildIndex = position;
        fragment.editIsNochild.setText(""+text);
        dialog.dismiss();
    }
}
