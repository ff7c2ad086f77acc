/*
 * Opens SearchActivity for a result; request code 100 tags the reply when it comes back to the
 * fragment.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.content.Intent;
import android.view.View;

import com.jalrimex.hospital.animal.framework.search.SearchActivity;

class CustomSearchClickListener implements View.OnClickListener {
    final CustomFragment fragment;

    CustomSearchClickListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SearchActivity.class), 100);
    }
}
