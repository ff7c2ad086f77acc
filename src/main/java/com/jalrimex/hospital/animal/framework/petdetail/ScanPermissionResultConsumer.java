/*
 * Acts on the combined permission answer from ScanPermissionDialogListener. When both permissions
 * are granted, it opens the barcode capture screen for a result. When they are refused, it shows a
 * long toast asking the user to configure the phone's permissions.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.content.Intent;
import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

 class ScanPermissionResultConsumer implements Consumer<Boolean> {
        final ScanPermissionDialogListener owner;
        ScanPermissionResultConsumer(ScanPermissionDialogListener l) {
            this.owner = l;
        }
        @Override
        public   void accept(Boolean aBoolean) throws Exception {
            if (aBoolean) {
                Intent intent = new Intent(owner.fragment.getActivity(), CaptureActivity.class);
                // Started from the fragment with request code 400, so the scan result comes back
                // to that fragment's onActivityResult under that code.
                owner.fragment.startActivityForResult(intent, 400);
            } else {
                Toast.makeText(owner.fragment.getActivity(), R.string.permission_configuration_for_phone, Toast.LENGTH_LONG).show();
            }
        }
    }
