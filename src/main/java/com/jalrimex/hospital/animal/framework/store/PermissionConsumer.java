/*
 * Acts on a permission request's Boolean result: when granted it opens the camera through
 * ImagePicker with the fragment's activity and the arguments 1 and 416, otherwise it shows the
 * permission-failure string as a long toast.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.ImagePicker;

class PermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {


    final StoreAddUseLessFragment fragment;

    PermissionConsumer(StoreAddUseLessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            ImagePicker.openCameraForResult(fragment.getActivity(), 1, 416);
        } else {
            Toast.makeText(fragment.getActivity(), R.string.permission_fail_string, Toast.LENGTH_LONG).show();
        }
    }

}
