/*
 * Opens the upload progress screen when its view is tapped.
 */
package com.jalrimex.hospital.animal.home;

import android.content.Intent;
import android.view.View;

import com.jalrimex.hospital.animal.framework.uprocess.UpProgress;

/**
 * Opens the upload progress screen from the home screen.
 */
class UpProgressOpenClickListener implements View.OnClickListener {
    final IndexHomeActivity activity;

    UpProgressOpenClickListener(IndexHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts it on top of the home screen; the home screen stays in the back stack.
        activity.startActivity(new Intent(activity, UpProgress.class));
    }
}
