/*
 * When tapped, opens a non-cancelable confirmation dialog over ImageUpdateActivity. Its positive,
 * negative and cancel callbacks go to listeners that reach the activity through this object.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DeleteImageClickListener implements View.OnClickListener {
  final ImageUpdateActivity activity;

  DeleteImageClickListener(ImageUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
    // Positive ends the activity with result 500, while negative only closes the dialog and leaves
    // the photo shown.
    builder.title("删除照片")
        .content("是否确定删除该照片")
        .cancelable(false)
        .positiveText("确定")
        .cancelListener(new DialogCancelListener(this))
        .onPositive(new ConfirmDeleteDialogListener(this))
        .negativeText("取消")
        .onNegative(new DismissDialogListener(this))
        .show();
  }
}
