/*
 * Created by StoreVannceListFrament_ViewBinding for tv_useless_rfid; the debounced click goes to
 * the same onViewClicked as the apply button, so the fragment tells them apart by the view.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VannceUselessClickListener extends DebouncingOnClickListener {

    final StoreVannceListFrament_ViewBinding binding;
    final StoreVannceListFrament fragment;

    VannceUselessClickListener(StoreVannceListFrament_ViewBinding binding, StoreVannceListFrament fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
