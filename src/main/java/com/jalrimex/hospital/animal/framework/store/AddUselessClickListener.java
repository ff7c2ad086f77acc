/*
 * Forwards a click on a view bound by StoreAddUseLessFragment_ViewBinding to the fragment's
 * onViewClicked handler, after ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddUselessClickListener extends DebouncingOnClickListener {

    final StoreAddUseLessFragment_ViewBinding binding;
    final StoreAddUseLessFragment fragment;

    AddUselessClickListener(StoreAddUseLessFragment_ViewBinding binding, StoreAddUseLessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
