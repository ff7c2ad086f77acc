/*
 * Acts on the camera permission result: it opens CameraActivity when granted, otherwise it logs
 * and, on a permanent denial, also shows a toast.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.idcard.CameraActivity;
import com.tbruyelle.rxpermissions2.Permission;

class CustomCameraPermissionConsumer implements io.reactivex.functions.Consumer<Permission> {
    final CustomCameraClickListener owner;

    CustomCameraPermissionConsumer(CustomCameraClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            com.orhanobut.logger.Logger.d("同意的"+permission.name);
            // Request code 200 tags the camera reply when it is delivered back to the fragment.
            owner.fragment.startActivityForResult(new Intent(owner.fragment.getActivity(), CameraActivity.class), 200);
        } else if (permission.shouldShowRequestPermissionRationale) {
            // A plain denial that may still be asked again is only logged; nothing is shown to the
            // user.
            com.orhanobut.logger.Logger.d(permission.name + " is denied. More info should be provided.");
        } else {
            com.orhanobut.logger.Logger.d(permission.name + "不在询问");
            Toast.makeText(owner.fragment.getActivity(), R.string.permission, Toast.LENGTH_LONG).show();
            // 用户拒绝了该权限，并且选中『不再询问』
        }
    }
}
