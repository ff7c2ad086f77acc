/*
 * Forwards a debounced click from the view binding to CustomFinishListFrament.onClick.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomFinishClickListener extends DebouncingOnClickListener {
    final CustomFinishListFrament_ViewBinding binding;
    final CustomFinishListFrament fragment;

    CustomFinishClickListener(CustomFinishListFrament_ViewBinding binding, CustomFinishListFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables clicks, so a quick burst runs this once.
        fragment.onClick();
    }
}
