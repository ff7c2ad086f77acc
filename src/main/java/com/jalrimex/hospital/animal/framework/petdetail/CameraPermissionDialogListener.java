/*
 * Button callback for a MaterialDialog. It closes the dialog, then asks at runtime for camera and
 * external-storage read permission through RxPermissions. It hands the granted-or-not result to
 * CameraPermissionResultConsumer, which reaches the fragment through this listener's fragment
 * field.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.Manifest;
import android.annotation.SuppressLint;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

 class CameraPermissionDialogListener implements MaterialDialog.SingleButtonCallback {
    @SuppressLint("CheckResult")
    @Override
    public   void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // RxPermissions emits a single true only when both permissions are granted, and false
        // otherwise.
        new RxPermissions(fragment.getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new CameraPermissionResultConsumer(this));
    }
    final PetDetailFragment fragment;
    CameraPermissionDialogListener(PetDetailFragment f) {
        this.fragment = f;
    }
}
