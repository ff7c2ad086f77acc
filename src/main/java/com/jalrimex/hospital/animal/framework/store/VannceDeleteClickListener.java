/*
 * Passes the row button's adapter position to StoreVannceListFrament.showConfirmDialog; the
 * request itself is not made here.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.common.adapter.StoreItemAdapter;

class VannceDeleteClickListener implements StoreItemAdapter.BtnClick{

    final StoreVannceListFrament fragment;

    VannceDeleteClickListener(StoreVannceListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnClick(int position) {
        fragment.showConfirmDialog(position);
    }
}
