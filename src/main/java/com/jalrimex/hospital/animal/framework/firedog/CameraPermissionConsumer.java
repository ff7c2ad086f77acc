/*
 * Reacts to the result of the camera and storage permission request made from the order list: if
 * granted it opens the QR scanner, otherwise it explains why scanning is unavailable.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

class CameraPermissionConsumer implements Consumer<Boolean> {
    final FireOrderListFrament fragment;

    CameraPermissionConsumer(FireOrderListFrament fireOrderListFrament) {
        fragment = fireOrderListFrament;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // Started through the fragment, not its activity, so the result with request code 400
            // comes back to the fragment's onActivityResult.
            fragment.startActivityForResult(new Intent(fragment.getActivity(), CaptureActivity.class), 400);
        } else {
            Toast.makeText(fragment.getActivity(), R.string.scan_permission_not_allowed_description, Toast.LENGTH_LONG).show();
        }
    }
}
