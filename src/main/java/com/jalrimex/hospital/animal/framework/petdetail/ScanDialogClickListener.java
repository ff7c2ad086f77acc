/*
 * Opens the tag scan dialog, prefilled with the current rfidCode, and wires its clear button and a
 * FarmNumberWatcher that closes it once a full 15-character code arrives. The fragment's rfidInput
 * is repointed at the new dialog's field on each click.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.text.InputType;
import android.view.View;

import com.jalrimex.hospital.animal.R;

class ScanDialogClickListener implements View.OnClickListener {
    final PetDetailFragment fragment;

    ScanDialogClickListener(PetDetailFragment petDetailFragment) {
        this.fragment = petDetailFragment;
    }

    @Override
    public void onClick(View v) {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this.fragment.getActivity());
        builder.customView(R.layout.ui_scan_dialog, false);
        com.afollestad.materialdialogs.MaterialDialog dialog = builder.show();
        View customView = dialog.getCustomView();
        this.fragment.rfidInput = customView.findViewById(R.id.scan_editText);
        this.fragment.rfidInput.setMaxLines(1);
        this.fragment.rfidInput.setMaxEms(15);
        // The prefill happens before the watcher is attached, so reopening with a complete code
        // does not start another lookup; setMaxEms above limits width, not length.
        this.fragment.rfidInput.setText(this.fragment.rfidCode);
        customView.findViewById(R.id.clear_farmname).setOnClickListener(new ClearFarmNameListener(this));
        // input comes from the scanner, no soft keyboard
        this.fragment.rfidInput.setInputType(InputType.TYPE_NULL);
        this.fragment.rfidInput.addTextChangedListener(new FarmNumberWatcher(this, dialog));
    }
}
