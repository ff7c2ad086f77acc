/*
 * Handles a pick in the list dialog: it stores the chosen index in fragment.sterilization and
 * shows the chosen text in editIsNochild.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class NoChildChoiceListener implements MaterialDialog.ListCallback {
    // 绝育
    final PetDetailFragment fragment;
    NoChildChoiceListener(PetDetailFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The stored value is the row index, not the text, so the order of rows in the dialog
        // decides each value.
        fragment.sterilization = which;
        fragment.editIsNochild.setText(text+"");
        dialog.dismiss();
    }
}
