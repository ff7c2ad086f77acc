/*
 * Dialog callback that puts the chosen age text into the fragment's age field and closes the
 * dialog; on submit that text is parsed with Integer.parseInt.
 */
package com.jalrimex.hospital.animal.framework.animal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class AgeSelectListener implements MaterialDialog.ListCallback {
    final AddPetFragment fragment;

    AgeSelectListener(AddPetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        fragment.editAnimalAge.setText(""+text);
        dialog.dismiss();
    }
}
