/*
 * Acts on the camera permission answer for the dog card scan. If it is granted, the scanner opens
 * for a result; if it is denied, a message explains why nothing happens.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

class DogcardScanPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final EnterBindDogcardActivity activity;

    DogcardScanPermissionConsumer(EnterBindDogcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            // The scan comes back to the activity's onActivityResult under request code 400.
            activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 400);
        } else {
            // No scanner is opened, and the user has to click again to be asked again.
            Toast.makeText(activity, R.string.permission_camera_request_denied, Toast.LENGTH_LONG).show();
        }
    }
}
