/*
 * Each row's tap passes its own breed to AnimalSearchActivity.select, which returns it and closes
 * the search screen.
 */
package com.jalrimex.hospital.animal.framework.animalsearch;

import android.view.View;

import com.jalrimex.hospital.animal.data.entity.Type;

/**
 * A tapped breed is the pick.
 */
class TypeClickListener implements View.OnClickListener {
    final AnimalSearchActivity activity;
    final Type type;

    TypeClickListener(AnimalSearchActivity activity, Type type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The breed was fixed when the row was bound.
        activity.select(type);
    }
}
