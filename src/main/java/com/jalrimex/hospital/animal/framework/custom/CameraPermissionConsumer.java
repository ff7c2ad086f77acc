/*
 * Handles the result of a camera permission request for CustomListFrament. When access is granted
 * it opens the scanner CaptureActivity; when refused it shows a long toast.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

class CameraPermissionConsumer implements Consumer<Boolean> {

    final CustomListFrament fragment;

    CameraPermissionConsumer(CustomListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // Starting from the fragment, not its activity, delivers the result to the fragment's
            // onActivityResult under request code 400.
            fragment.startActivityForResult(new Intent(this.fragment.getActivity(), CaptureActivity.class), 400);
        } else {
            Toast.makeText(this.fragment.getActivity(), R.string.custom_toast_open_camera_no_permission, Toast.LENGTH_LONG).show();
        }
    }
}
