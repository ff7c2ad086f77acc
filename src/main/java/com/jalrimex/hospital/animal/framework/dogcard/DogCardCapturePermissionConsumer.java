/*
 * Once the requested permissions are granted, opens the QR-code CaptureActivity from the list
 * fragment; when they are not, shows a long no-permission toast.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

class DogCardCapturePermissionConsumer implements Consumer<Boolean> {
    final DogCardCustomListFrament fragment;

    DogCardCapturePermissionConsumer(DogCardCustomListFrament fragment) {
        this.fragment = fragment;
    }

    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
            // Starting it through the fragment returns the scan result to the fragment's
            // onActivityResult under request code 400, so the code that reads the result must use
            // the same number.
            fragment.startActivityForResult(intent, 400);
        } else {
            Toast.makeText(fragment.getActivity(), R.string.string_no_permission,
                    Toast.LENGTH_LONG).show();
        }
    }
}
