/*
 * Acts on the permission result from DogCardCameraClickListener. When permission is granted it
 * asks the detail presenter to load colours for the stored pet's id and animal type; otherwise it
 * shows a long no-permission toast.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.widget.Toast;

import com.jalrimex.hospital.animal.R;

import io.reactivex.functions.Consumer;

class DogCardCameraPermissionConsumer implements Consumer<Boolean> {
    final DogCardCameraClickListener source;

    DogCardCameraPermissionConsumer(DogCardCameraClickListener listener) {
        this.source = listener;
    }

    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // The presenter is reached through the listener's fragment, so the fragment must still
            // hold its presenter when the result arrives.
            source.fragment.presenter.loadColors(source.petInfo.getId(), source.petInfo.getAnimalType());
        } else {
            Toast.makeText(source.fragment.getActivity(), R.string.string_no_permission,
                    Toast.LENGTH_LONG).show();
        }
    }
}
