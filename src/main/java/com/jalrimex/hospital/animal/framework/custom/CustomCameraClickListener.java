/*
 * Asks for the camera permission when clicked and hands each result to
 * CustomCameraPermissionConsumer, which opens the camera screen.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.Manifest;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

class CustomCameraClickListener implements View.OnClickListener {
    final CustomFragment fragment;

    CustomCameraClickListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requestEach emits one Permission per name, so the consumer can tell the granted,
        // rationale and permanent-denial cases apart.
        new RxPermissions(fragment.getActivity())
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new CustomCameraPermissionConsumer(this));
    }
}
