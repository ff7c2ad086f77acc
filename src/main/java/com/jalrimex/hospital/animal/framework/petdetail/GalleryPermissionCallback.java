package com.jalrimex.hospital.animal.framework.petdetail;

import android.widget.Toast;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.ImagePicker;

import io.reactivex.functions.Consumer;

/**
 * Camera and storage granted: takes one photo for the slot in fragment.requestCode; the activity
 * hands the result to the presenter.
 */
class GalleryPermissionCallback implements Consumer<Boolean> {
    final PetDetailFragment fragment;

    GalleryPermissionCallback(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            // The request code picks which photo slot the result fills; the result returns through
            // PetDetailActivity.onActivityResult, not this fragment.
            ImagePicker.openCameraForResult(fragment.getActivity(), 1, fragment.requestCode);
        } else {
            // Refusing either permission lands here, and no camera is opened.
            Toast.makeText(fragment.getActivity(), R.string.error_permission, Toast.LENGTH_LONG).show();
        }
    }
}
