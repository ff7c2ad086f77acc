package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.view.View;

/**
 * Opens the new-owner form (CustomActivity) from the registration list's toolbar.
 */
class CustomOpenClickListener implements View.OnClickListener {
    final CustomListActivity activity;

    CustomOpenClickListener(CustomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts the form on top, so the list stays underneath for the back press.
        activity.startActivity(new Intent(activity, CustomActivity.class));
    }
}
