/*
 * Receives the row button tap from StoreItemAdapter and passes the adapter position unchanged to
 * the fragment's showStockInConfirm; no request is sent from here.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.common.adapter.StoreItemAdapter;

/**
 * Opens the receipt confirmation for the tapped row.
 */
class DogCardDeleteClickListener implements StoreItemAdapter.BtnClick{

    final StoreDogCardListFrament fragment;

    DogCardDeleteClickListener(StoreDogCardListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnClick(int position) {
        fragment.showStockInConfirm(position);
    }
}
