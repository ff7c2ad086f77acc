/*
 * Records the chosen sex as the list index, shows its label in the form, then closes the dialog.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class CustomSexSelectListener implements MaterialDialog.ListCallback {
    final CustomFragment fragment;

    CustomSexSelectListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        // which is the zero-based item position, and it is later copied into CustomerInfo on
        // submit.
        fragment.sex = which;
        fragment.editSex.setText("" + text);
        dialog.dismiss();
    }
}
