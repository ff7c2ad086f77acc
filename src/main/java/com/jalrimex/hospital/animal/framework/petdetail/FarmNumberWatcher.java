package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the scan field; once the trimmed text reaches exactly 15 characters it takes the value
 * as the tag code.
 */
class FarmNumberWatcher implements TextWatcher {
    final com.afollestad.materialdialogs.MaterialDialog dialog;
    final ScanDialogClickListener listener;

    FarmNumberWatcher(ScanDialogClickListener listener2, com.afollestad.materialdialogs.MaterialDialog dialog2) {
        this.listener = listener2;
        this.dialog = dialog2;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String step = s.toString().trim();
        // a complete scanned tag code has 15 characters
        if (step != null && step.length() == 15) {
            // The dialog is closed before the lookup so a second full-length input cannot start
            // another request from it.
            this.dialog.dismiss();
            this.listener.fragment.tvOlddog.setVisibility(View.GONE);
            this.listener.fragment.rfidCode = step;
            this.listener.fragment.editFarmname.setText(this.listener.fragment.rfidCode);
            PetDetailFragment petDetailFragment = this.listener.fragment;
            // The stored code, not the raw field text, is sent, so lookup and display use the same
            // trimmed value.
            petDetailFragment.presenter.loadCustomerByCode(petDetailFragment.rfidCode);
        }
    }
}
