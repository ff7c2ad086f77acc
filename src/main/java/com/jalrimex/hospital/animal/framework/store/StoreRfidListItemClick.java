/*
 * Item click listener for the chip list.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.AdapterView;

/** Row taps do nothing; only the row's button reacts. */
class StoreRfidListItemClick implements AdapterView.OnItemClickListener {
    final StoreRfidListFrament fragment;

    StoreRfidListItemClick(StoreRfidListFrament fragment) {
        this.fragment = fragment;
    }

    /**
     * Kept so the list has a listener, though the body is empty.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        
    }
}
