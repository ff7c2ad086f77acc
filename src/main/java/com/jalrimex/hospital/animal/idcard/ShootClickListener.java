package com.jalrimex.hospital.animal.idcard;

import android.view.View;

/**
 * The shutter: reads the card in the preview.
 */
class ShootClickListener implements View.OnClickListener {
    final CameraActivity activity;

    ShootClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Hands the click to the activity, which closes only when the card is read.
        activity.shoot(v);
    }
}
