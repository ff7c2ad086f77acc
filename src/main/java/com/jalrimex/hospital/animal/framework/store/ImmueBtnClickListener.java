package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.common.adapter.StoreItemAdapter;

/**
 * Opens the receipt confirmation dialog for the row whose button was tapped.
 */
class ImmueBtnClickListener implements StoreItemAdapter.BtnClick {
    final StoreImmueListFrament fragment;

    ImmueBtnClickListener(StoreImmueListFrament storeImmueListFrament) {
        this.fragment = storeImmueListFrament;
    }

    @Override
    public void onBtnClick(int position) {
        this.fragment.showStockInConfirm(position);
    }
}
