/*
 * On a tap of the toolbar scan button, asks for camera and storage-read permission and passes the
 * combined answer to ScanPermissionConsumer. RxPermissions emits true only when both are granted.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

class ScanClickListener implements View.OnClickListener {
    final ManagerActivity activity;

    ScanClickListener(ManagerActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new ScanPermissionConsumer(this));
    }
}
