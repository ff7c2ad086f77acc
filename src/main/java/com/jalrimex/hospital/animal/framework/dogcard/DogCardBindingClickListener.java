/*
 * Forwards a debounced click to the list fragment's onClick, so ButterKnife's
 * DebouncingOnClickListener collapses rapid repeated taps before they reach the fragment.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DogCardBindingClickListener extends DebouncingOnClickListener {
    final DogCardCustomListFrament_ViewBinding binding;
    final DogCardCustomListFrament fragment;

    DogCardBindingClickListener(DogCardCustomListFrament_ViewBinding binding, DogCardCustomListFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View v) {
        fragment.onClick();
    }
}
