/*
 * Button callback that dismisses its MaterialDialog and then requests camera and external-storage
 * read permission with RxPermissions. The single combined result goes to
 * ScanPermissionResultConsumer, which decides whether scanning starts.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.Manifest;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

 class ScanPermissionDialogListener implements MaterialDialog.SingleButtonCallback {
    final PetDetailFragment fragment;
    ScanPermissionDialogListener(PetDetailFragment f) {
        this.fragment = f;
    }
    @Override
    public   void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // The request runs on the fragment's host activity, so the fragment must still be attached
        // when the button is pressed.
        new RxPermissions(fragment.getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new ScanPermissionResultConsumer(this));
    }
}
