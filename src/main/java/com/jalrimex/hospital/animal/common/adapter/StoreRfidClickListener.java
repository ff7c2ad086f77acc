package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;

/**
 * A tap on a row's button: hands the row's position to the adapter's BtnClick.
 */
class StoreRfidClickListener implements View.OnClickListener {
    final StoreRfidListAdapter adapter;
    final int position;

    StoreRfidClickListener(StoreRfidListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the row is bound. btnClick must be set before any tap, or
        // this throws NullPointerException.
        adapter.btnClick.onBtnClick(position);
    }
}
