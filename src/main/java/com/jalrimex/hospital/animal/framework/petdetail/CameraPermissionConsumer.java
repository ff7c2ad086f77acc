/*
 * Acts on the camera permission result: if it is granted, it opens the QR scanner through the
 * listener's fragment, and otherwise it shows a long permission-error toast.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.content.Intent;
import android.widget.Toast;

import com.yzq.zxinglibrary.android.CaptureActivity;

import com.jalrimex.hospital.animal.R;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final CameraPermissionSweetClickListener host;
    CameraPermissionConsumer(CameraPermissionSweetClickListener host){
        this.host = host;
    }
    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            //用户通过了权限申请
            Intent intent = new Intent(host.fragment.getActivity(), CaptureActivity.class);
            // The scanner is started from the fragment, so the scan result comes back to the
            // fragment's onActivityResult with request code 400.
            host.fragment.startActivityForResult(intent,400);
        }else {
            Toast.makeText(host.fragment.getActivity(),R.string.error_permission, Toast.LENGTH_LONG).show();
        }
    }
}
