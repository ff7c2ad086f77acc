/*
 * Receives the result of a camera-permission request. It either launches the QR scanner for a
 * result or tells the user that access was refused.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

/**
 * Starts the scanner with request code 400 once camera access is granted (as
 * ScanCodePermissionConsumer does for the form).
 */
class VanceScanPermissionConsumer implements Consumer<Boolean> {
    final VanceOrderListFrament fragment;

    VanceScanPermissionConsumer(VanceOrderListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            // Started from the fragment rather than the activity, so the fragment's
            // onActivityResult receives request code 400.
            fragment.startActivityForResult(new Intent(fragment.getActivity(), CaptureActivity.class), 400);
        } else {
            // A refusal only shows a long toast; the request is not retried.
            Toast.makeText(fragment.getActivity(), R.string.permission_camera_request_denied, Toast.LENGTH_LONG).show();
        }
    }
}
