/*
 * Confirms a tag before an unbound registration is sent: the second scan in the dialog opened by
 * BindClickListener must equal rfidCode. On a 15-character match the dialog closes, and the
 * prepared animalUpJson goes to submitExchange when petId is positive, or to submitBooking
 * otherwise. A mismatch shows a toast and leaves the dialog open for another scan.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class ScanVerifyWatcher implements TextWatcher {
    final com.afollestad.materialdialogs.MaterialDialog dialog;
    final BindClickListener listener;

    ScanVerifyWatcher(BindClickListener listener, com.afollestad.materialdialogs.MaterialDialog dialog) {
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
        String code = s.toString().trim();
        // Shorter or longer text is ignored, so nothing happens until exactly 15 characters are
        // present.
        if (code != null && code.length() == 15) {
            // the second scan must match the tag code entered before
            if (code.equals(this.listener.fragment.rfidCode)) {
                this.dialog.dismiss();
                if (this.listener.fragment.petId > 0) {
                    this.listener.fragment.animalUpJson.setId(this.listener.fragment.petId);
                    this.listener.fragment.presenter.submitExchange(this.listener.fragment.animalUpJson);
                    return;
                }
                this.listener.fragment.presenter.submitBooking(this.listener.fragment.animalUpJson);
                return;
            }
            Toast.makeText(this.listener.fragment.getActivity(), "两次扫描不一致", Toast.LENGTH_LONG).show();
        }
    }
}
