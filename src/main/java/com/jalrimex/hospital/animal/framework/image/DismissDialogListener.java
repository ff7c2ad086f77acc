/*
 * Handles the negative button of the delete dialog by closing the dialog only. The activity stays
 * open and no result is set.
 */
package com.jalrimex.hospital.animal.framework.image;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class DismissDialogListener implements MaterialDialog.SingleButtonCallback {
  final DeleteImageClickListener item;

  DismissDialogListener(DeleteImageClickListener item) {
    this.item = item;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    dialog.dismiss();
  }
}
