/*
 * Confirm-click handler for a SweetAlertDialog that keeps the same order as
 * CameraPermissionDialogListener. It dismisses the dialog first, then requests camera and
 * external-storage read permissions with RxPermissions and passes the result to
 * CameraPermissionConsumer.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.Manifest;
import android.annotation.SuppressLint;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

 class CameraPermissionSweetClickListener implements SweetAlertDialog.OnSweetClickListener {
    final PetDetailFragment fragment;
    CameraPermissionSweetClickListener(PetDetailFragment f) {

        this.fragment = f;
    }
    //摄像头权限
    @Override
    @SuppressLint("CheckResult")
    public   void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // RxPermissions is built on the host activity, so the fragment must be attached when the
        // button is pressed.
        new RxPermissions(fragment.getActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.
                        READ_EXTERNAL_STORAGE)
                .subscribe(new CameraPermissionConsumer(this));
    }
}
