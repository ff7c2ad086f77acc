/*
 * Finishes the ImageUpdateActivity if the delete dialog is cancelled, without setting a result,
 * unlike the confirm path.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
  final DeleteImageClickListener item;

  DialogCancelListener(DeleteImageClickListener item) {
    this.item = item;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    item.activity.finish();
  }
}
