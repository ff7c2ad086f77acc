/*
 * Clears the tag code from the scan dialog field, the form field and rfidCode at once; the emptied
 * text reaches FarmNumberWatcher, which ignores anything not 15 characters long.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

class ClearFarmNameListener implements View.OnClickListener {
    final ScanDialogClickListener listener;

    ClearFarmNameListener(ScanDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.listener.fragment.rfidInput.setText("");
        this.listener.fragment.editFarmname.setText("");
        this.listener.fragment.rfidCode = "";
    }
}
