/*
 * With permissions granted it starts the zxing-library CaptureActivity, whose result comes back to
 * the fragment under request code 400. On refusal it shows a long no_camera_permission toast.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

class ScanPermissionConsumer implements Consumer<Boolean>
{
    final ScanOptionListener owner;
    ScanPermissionConsumer(ScanOptionListener owner) {
        this.owner=owner;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // granted is true only when both requested permissions were given.
        if(granted)
        {
            Intent intent=new Intent(owner.fragment.getActivity(), CaptureActivity.class);
            owner.fragment.startActivityForResult(intent,400);
        }else
        {
            Toast.makeText(owner.fragment.getActivity(), R.string.no_camera_permission, Toast.LENGTH_LONG).show();
        }
    }
}
