/*
 * Opens the user centre when its view is tapped.
 */
package com.jalrimex.hospital.animal.home;

import android.content.Intent;
import android.view.View;

import com.jalrimex.hospital.animal.common.usercenter.UsercenterActivity;

/**
 * Opens the user centre from the home screen.
 */
class UsercenterOpenClickListener implements View.OnClickListener {
    final IndexHomeActivity activity;

    UsercenterOpenClickListener(IndexHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts it on top of the home screen; the home screen stays in the back stack.
        activity.startActivity(new Intent(activity, UsercenterActivity.class));
    }
}
