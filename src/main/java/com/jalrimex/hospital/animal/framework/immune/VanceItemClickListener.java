/*
 * Connects the appointment list's adapter view to the fragment. The tapped row's item is read from
 * the adapter, and only its code is passed on to openImmune.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;
import android.widget.AdapterView;

import com.jalrimex.hospital.animal.data.entity.VanceOrderList;

/**
 * A tapped appointment opens the vaccination form on its code.
 */
class VanceItemClickListener implements AdapterView.OnItemClickListener {
    final VanceOrderListFrament fragment;

    VanceItemClickListener(VanceOrderListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes every adapter item is a VanceOrderList; any other item type would fail this
        // cast.
        VanceOrderList order = (VanceOrderList) parent.getItemAtPosition(position);
        fragment.openImmune(order.getCode());
    }
}
