/*
 * Routes a click on a bound view to the fragment's argument-less onClick. Debouncing drops repeat
 * taps that arrive before the first one has been handled.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced roll-call click that starts the scan flow.
 */
class VanceViewClickListener extends DebouncingOnClickListener {
    final VanceOrderListFrament_ViewBinding binding;
    final VanceOrderListFrament fragment;

    VanceViewClickListener(VanceOrderListFrament_ViewBinding binding, VanceOrderListFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because the fragment's onClick takes no argument.
        fragment.onClick();
    }
}
