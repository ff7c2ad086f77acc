/*
 * Listens for taps on rows of StoreImmueListFrament's list, holding the fragment it was created
 * for.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.AdapterView;

class ImmueItemClickListener implements AdapterView.OnItemClickListener {
    final StoreImmueListFrament fragment;

    ImmueItemClickListener(StoreImmueListFrament storeImmueListFrament) {
        this.fragment = storeImmueListFrament;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }
}
