/*
 * Opens ImageScanActivity for the scrap photo of the tapped row, passed as a one-item list with
 * start position 0 and isflag 1.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.content.Intent;
import android.os.Bundle;

import com.jalrimex.hospital.animal.common.adapter.StoreUselessListAdapter;
import com.jalrimex.hospital.animal.framework.image.ImageScanActivity;

import java.util.ArrayList;

class UselessPhotoClickListener implements StoreUselessListAdapter.BtnClick{

    final StoreUselessListFrament fragment;

    UselessPhotoClickListener(StoreUselessListFrament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBtnClick(int position) {
        ArrayList<String> items = new ArrayList<>();
        // position indexes the fragment's items list, so it must be inside that list.
        items.add(fragment.items.get(position).getScrapPhoto());
        Bundle bundle = new Bundle();
        // 0 is the only valid index in the single-item list.
        bundle.putInt("position", 0);
        bundle.putStringArrayList("items", items);
        bundle.putInt("isflag", 1);
        fragment.startActivity(new Intent(fragment.getActivity(), ImageScanActivity.class).putExtras(bundle));
    }

}
