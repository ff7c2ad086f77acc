/*
 * Dialog button handler on the detail screen. It closes the dialog, then requests camera and
 * storage permission and passes the grant result to DogCardScanPermissionConsumer, which opens the
 * QR scanner.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.Manifest;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class DogCardScanDialogCallback implements MaterialDialog.SingleButtonCallback {
   final DogCardCustomerDetailFragment fragment;

    DogCardScanDialogCallback(DogCardCustomerDetailFragment customerDetailFragment) {
        this.fragment = customerDetailFragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // RxPermissions emits true only when both permissions are granted, so one denial leads to
        // the consumer's no-permission toast.
        new RxPermissions(fragment.getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new DogCardScanPermissionConsumer(this));
    }
}
