/*
 * On click, asks for camera and external-storage read permission. It hands the single grant result
 * to DogCardCameraPermissionConsumer, which starts the colour lookup for the pet this listener was
 * built with.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.view.View;

import com.jalrimex.hospital.animal.data.entity.PetInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

class DogCardCameraClickListener implements View.OnClickListener {
    final DogCardCustomerDetailFragment fragment;

    final PetInfo petInfo;

    DogCardCameraClickListener(DogCardCustomerDetailFragment target, PetInfo petInfo) {
        this.fragment = target;
        this.petInfo = petInfo;
    }

    @SuppressLint("CheckResult")
    public void onClick(View v) {
        // RxPermissions.request emits true only when every listed permission is granted, so one
        // denial takes the consumer's no-permission branch.
        new RxPermissions(fragment.getActivity()).request(android.Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new DogCardCameraPermissionConsumer(this));
    }
}
