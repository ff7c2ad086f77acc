package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.view.View;

import com.jalrimex.hospital.animal.framework.search.SearchActivity;

/**
 * Opens the same search screen, but with request code 102 so its result is handled apart from code
 * 100.
 */
class CustomSearchRequestClickListener implements View.OnClickListener {
    final CustomFragment fragment;

    CustomSearchRequestClickListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SearchActivity.class), 102);
    }
}
