/*
 * Row-tap listener for StoreDogCardListFrament whose handler is empty, so tapping a list row
 * triggers no action; the fragment field is not read.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.AdapterView;

class DogCardItemClickListener implements AdapterView.OnItemClickListener {

    final StoreDogCardListFrament fragment;

    DogCardItemClickListener(StoreDogCardListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
