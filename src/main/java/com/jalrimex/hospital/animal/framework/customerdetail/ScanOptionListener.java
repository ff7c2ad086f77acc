/*
 * Dialog button callback that closes the dialog and requests camera and storage-read permission;
 * ScanPermissionConsumer then opens the QR scanner.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.Manifest;
import android.annotation.SuppressLint;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

class ScanOptionListener implements MaterialDialog.SingleButtonCallback
{
    final CustomerDetailFragment fragment;
    ScanOptionListener(CustomerDetailFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so the
     * request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        //请求摄像头权限
        new RxPermissions(fragment.getActivity())
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new ScanPermissionConsumer(this))
        ;
    }
}
