/*
 * Opens the barcode capture screen once the camera permission is granted, or shows the permission
 * toast when it is refused.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

class CustomFinishScanPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final CustomFinishListFrament fragment;

    CustomFinishScanPermissionConsumer(CustomFinishListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // 已经获取权限
            Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
            // Request code 400 tags the scan reply when it is delivered back to the fragment.
            fragment.startActivityForResult(intent, 400);
        } else {
            // 未获取权限
            Toast.makeText(fragment.getActivity(), R.string.permission, Toast.LENGTH_LONG).show();
        }
    }
}
