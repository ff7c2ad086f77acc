/*
 * Forwards a debounced click from CustomFragment's view binding to CustomFragment.onClick,
 * dropping repeat taps that come before the main thread re-enables clicks.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomFragmentClickListener extends DebouncingOnClickListener {
    final CustomFragment_ViewBinding binding;
    final CustomFragment fragment;

    CustomFragmentClickListener(CustomFragment_ViewBinding binding, CustomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
