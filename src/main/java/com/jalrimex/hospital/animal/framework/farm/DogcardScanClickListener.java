/*
 * Before the dog card scanner opens, a click asks for the camera permission and passes the answer
 * to DogcardScanPermissionConsumer.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.Manifest;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for the camera before the dog card is scanned.
 */
class DogcardScanClickListener implements View.OnClickListener {
    final EnterBindDogcardActivity activity;

    DogcardScanClickListener(EnterBindDogcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For a single permission, RxPermissions emits one Boolean, whether it was already granted
        // or the user was just asked.
        new RxPermissions(activity).request(Manifest.permission.CAMERA)
                .subscribe(new DogcardScanPermissionConsumer(activity));
    }
}
