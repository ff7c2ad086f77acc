/*
 * Debounced click listener made with a CustomListFrament binding. Butter Knife's base drops rapid
 * repeat taps and passes the rest to the fragment's onClick.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomListClickListener extends DebouncingOnClickListener {
    final CustomListFrament_ViewBinding binding;
    final CustomListFrament fragment;

    CustomListClickListener(CustomListFrament_ViewBinding binding, CustomListFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick();
    }
}
