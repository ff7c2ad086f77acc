/*
 * Row-tap listener for StoreVannceListFrament whose handler is empty, so tapping a row has no
 * effect; the fragment field is not read.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.AdapterView;

class VannceItemClickListener implements AdapterView.OnItemClickListener {

    final StoreVannceListFrament fragment;

    VannceItemClickListener(StoreVannceListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
