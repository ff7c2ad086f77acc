package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced forward of a tap on the apply or the scrap control to onViewClicked. */
class ImmuneListBindingClick extends DebouncingOnClickListener {
    final StoreImmueListFrament_ViewBinding binding;
    final StoreImmueListFrament fragment;

    ImmuneListBindingClick(StoreImmueListFrament_ViewBinding binding, StoreImmueListFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
