/*
 * Bridges the chip list adapter's per-row button to the fragment.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.common.adapter.StoreRfidListAdapter;

/** The row's receive button asks to confirm the receipt. */
class StoreRfidListBtnClick implements StoreRfidListAdapter.BtnClick {
    final StoreRfidListFrament fragment;

    StoreRfidListBtnClick(StoreRfidListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnClick(int position) {
        // Nothing is sent yet; the request goes out only if the dialog is confirmed.
        fragment.showConfirmDialog(position);
    }
}
