package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 疫苗来源: shows the chosen source and keeps its id (position + 1, so 0 means none) as the row's tag.
 */
class SourceSelectListener implements MaterialDialog.ListCallback {
    final PetDetailFragment fragment;

    SourceSelectListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        fragment.tvVanceSource.setText(text + "");
        // Kept as an Integer tag. The first entry becomes 1, so reordering the list changes the
        // ids that are sent.
        fragment.tvVanceSource.setTag(which + 1);
        dialog.dismiss();
    }
}
