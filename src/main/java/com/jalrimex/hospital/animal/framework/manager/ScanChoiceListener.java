/*
 * Starts the scanner for the option picked in the scan dialog. The first item (which 0) uses
 * request code 401 and any other item uses 400. ManagerActivity.onActivityResult uses that code to
 * choose between a tag search and opening a customer. The dialog is dismissed once the scanner is
 * started.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

class ScanChoiceListener implements MaterialDialog.ListCallback {
    final ScanPermissionConsumer parent;

    ScanChoiceListener(ScanPermissionConsumer parent) {
        this.parent = parent;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        int requestCode = 400;
        if (which == 0) {
            requestCode = 401;
        }
        Intent openCameraIntent = new Intent(parent.owner.activity, CaptureActivity.class);
        parent.owner.activity.startActivityForResult(openCameraIntent, requestCode);
        dialog.dismiss();
    }
}
