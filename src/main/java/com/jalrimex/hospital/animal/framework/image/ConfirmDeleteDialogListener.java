/*
 * Handles the positive button of the delete-photo dialog. It closes the dialog, sets result code
 * 500 on the ImageUpdateActivity reached through the click listener, then finishes that activity.
 */
package com.jalrimex.hospital.animal.framework.image;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmDeleteDialogListener implements MaterialDialog.SingleButtonCallback {
  final DeleteImageClickListener item;

  ConfirmDeleteDialogListener(DeleteImageClickListener item) {
    this.item = item;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    dialog.dismiss();
    // The result has to be set before finish so the caller receives 500.
    item.activity.setResult(500);
    item.activity.finish();
  }
}
