package com.jalrimex.hospital.animal.framework.scancode;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the chip field: once a whole chip number (15 characters) is typed or scanned in, the
 * presenter checks it.
 */
class ScanTextWatcher implements TextWatcher {
    final ScanFragment fragment;

    ScanTextWatcher(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trailing spaces or line breaks, such as a scanner may add, do not count toward the
        // length.
        String rfid = s.toString().trim();
        // Must be exactly 15. A 16th character does not trigger, and any edit that leaves 15 fires
        // again.
        if (rfid.length() == 15) {
            fragment.presenter.onRfidScanned(rfid);
        }
    }
}
