/*
 * Records a choice from the working-dog list dialog as a number in fragment.working and as text in
 * editIsIswork.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 工作犬: the position is the working value.
 */
class WorkStatusSelectListener implements MaterialDialog.ListCallback {
    final PetDetailFragment fragment;

    WorkStatusSelectListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // The position is the value, so the order of the items fixes the codes: the first item is
        // 0, the second is 1.
        fragment.working = which;
        fragment.editIsIswork.setText(text + "");
        dialog.dismiss();
    }
}
