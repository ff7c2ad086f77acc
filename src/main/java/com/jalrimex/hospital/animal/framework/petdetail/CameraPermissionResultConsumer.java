/*
 * Receives the combined permission answer from CameraPermissionDialogListener and reaches the
 * fragment through that listener. On true it goes on to the presenter. On false it shows a long
 * toast telling the user to configure the phone's permissions.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.widget.Toast;

import com.jalrimex.hospital.animal.R;

import io.reactivex.functions.Consumer;

 class CameraPermissionResultConsumer implements Consumer<Boolean> {
        final CameraPermissionDialogListener owner;
        CameraPermissionResultConsumer(CameraPermissionDialogListener l) {
            this.owner = l;
        }
        @Override
        public   void accept(Boolean aBoolean) throws Exception {
            if (aBoolean) {
                // Asks for the tag colour of the fragment's current smallId (bindTag) only after
                // permission was granted.
                owner.fragment.presenter.bindTag(owner.fragment.smallId);
            } else {
                // The dialog was already dismissed before the request, so after a refusal the user
                // has to start the action again.
                Toast.makeText(owner.fragment.getActivity(), R.string.permission_configuration_for_phone, Toast.LENGTH_LONG).show();
            }
        }
    }
