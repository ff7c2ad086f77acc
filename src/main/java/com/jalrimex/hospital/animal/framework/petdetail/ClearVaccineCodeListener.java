/*
 * Empties the confirming-scan field of the dialog opened by BindClickListener, so a mismatched
 * second scan can be repeated.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

class ClearVaccineCodeListener implements View.OnClickListener {
    final BindClickListener listener;

    ClearVaccineCodeListener(BindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.listener.fragment.codeInput.setText("");
    }
}
