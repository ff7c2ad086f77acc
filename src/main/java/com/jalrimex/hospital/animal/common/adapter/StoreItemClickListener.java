package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;

/**
 * A tap on a row's button: hands the row's position to the adapter's BtnClick.
 */
class StoreItemClickListener implements View.OnClickListener {
    final StoreItemAdapter adapter;
    final int position;

    StoreItemClickListener(StoreItemAdapter adapter, int position) {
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
