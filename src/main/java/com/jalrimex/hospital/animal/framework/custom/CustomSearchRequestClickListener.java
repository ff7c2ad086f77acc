package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.view.View;

import com.jalrimex.hospital.animal.framework.address.AddressSearchActivity;

/**
 * Opens the community search for the feeding address (its notice speaks of the dog-keeping
 * address), with request code 102 so its result is handled apart from code 100.
 */
class CustomSearchRequestClickListener implements View.OnClickListener {
    final CustomFragment fragment;

    CustomSearchRequestClickListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AddressSearchActivity.class), 102);
    }
}
