/*
 * Sends a debounced click to StoreAddUseLessFragment.onViewClicked, the same handler
 * AddUselessClickListener calls, so the fragment must tell the two apart by the view it is passed.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddUselessSubmitClickListener extends DebouncingOnClickListener {

    final StoreAddUseLessFragment_ViewBinding binding;
    final StoreAddUseLessFragment fragment;

    AddUselessSubmitClickListener(StoreAddUseLessFragment_ViewBinding binding, StoreAddUseLessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
