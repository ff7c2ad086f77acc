package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced forward of a tap on the apply or the scrap control to onViewClicked. */
class StoreRfidListBindingClick extends DebouncingOnClickListener {
    final StoreRfidListFrament_ViewBinding binding;
    final StoreRfidListFrament fragment;

    StoreRfidListBindingClick(StoreRfidListFrament_ViewBinding binding, StoreRfidListFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap
        // reaches onViewClicked once.
        fragment.onViewClicked(view);
    }
}
