/*
 * Stores the chosen yes_no position in workIndex, which submit sends as isWorking, then shows the
 * item's text in editIsWork and closes the dialog.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class IsWorkSelectListener implements MaterialDialog.ListCallback {
    final AddPetFragment fragment;

    IsWorkSelectListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        fragment.workIndex = position;
        fragment.editIsWork.setText(""+text);
        dialog.dismiss();
    }
}
