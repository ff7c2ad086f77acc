/*
 * Maps a clicked row position back to its Region and hands that region to the presenter, which
 * resolves its address.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.view.View;

import com.jalrimex.hospital.animal.data.entity.Region;

import java.util.List;

class RegionClickListener implements RegionAdapter.OnItemClickListener {

    final SearchFragment fragment;
    final List<Region> regions;

    RegionClickListener(SearchFragment fragment, List<Region> regions) {
        this.fragment = fragment;
        this.regions = regions;
    }

    @Override
    public void onItemClick(View view, int position) {
       // The position indexes this list, so it must be the same list object the adapter displays.
       fragment.presenter.selectRegion(regions.get(position));
    }
}
