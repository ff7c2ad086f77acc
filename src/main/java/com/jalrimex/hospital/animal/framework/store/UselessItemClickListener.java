/*
 * Row-tap listener for StoreUselessListFrament with an empty handler, so tapping a row does
 * nothing here; the stored fragment is not read.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.AdapterView;

class UselessItemClickListener implements AdapterView.OnItemClickListener {

    final StoreUselessListFrament fragment;

    UselessItemClickListener(StoreUselessListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

}
