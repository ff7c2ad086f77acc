/*
 * Watches the tag scan field and acts once its trimmed text is exactly 15 characters long. At that
 * point the dialog closes, tvOlddog is hidden, and the code is stored in rfidCode and shown in the
 * form field. The owner lookup then starts.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class FarmNumberWatcher implements TextWatcher {
    final com.afollestad.materialdialogs.MaterialDialog dialog;
    final ScanDialogClickListener listener;

    FarmNumberWatcher(ScanDialogClickListener listener, com.afollestad.materialdialogs.MaterialDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Other lengths are ignored, so a 14-character partial scan just waits and a 16-character
        // text never triggers.
        String code = s.toString().trim();
        // a complete scanned tag code has 15 characters
        if (code != null && code.length() == 15) {
            this.dialog.dismiss();
            this.listener.fragment.tvOlddog.setVisibility(View.GONE);
            this.listener.fragment.rfidCode = code;
            this.listener.fragment.editFarmname.setText(this.listener.fragment.rfidCode);
            this.listener.fragment.presenter.loadCustomerByCode(this.listener.fragment.rfidCode);
        }
    }
}
