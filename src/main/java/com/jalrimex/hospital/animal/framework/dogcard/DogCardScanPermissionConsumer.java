/*
 * When permission is granted, starts CaptureActivity from the detail fragment for a result with
 * request code 400; otherwise shows a long no-permission toast.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

class DogCardScanPermissionConsumer implements Consumer<Boolean> {
    final DogCardScanDialogCallback source;

    DogCardScanPermissionConsumer(DogCardScanDialogCallback callback) {
        this.source = callback;
    }

    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(source.fragment.getActivity(), CaptureActivity.class);
            // Launching through the fragment delivers the result to the fragment; 400 is the same
            // code the list screen's capture consumer uses.
            source.fragment.startActivityForResult(intent, 400);
        } else {
            Toast.makeText(source.fragment.getActivity(), R.string.string_no_permission,
                    Toast.LENGTH_LONG).show();
        }
    }
}
