/*
 * Builds the result of picking a region by following five parent links up from it: community,
 * street, district, city and province. It packs their ids and a readable address into an Intent
 * and emits it once. SearchPresenter subscribes to it on the io scheduler, so these RegionManager
 * lookups run off the main thread.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.content.Intent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.jalrimex.hospital.animal.data.entity.Region;

class RegionAddressEmitter implements ObservableOnSubscribe<Intent> {

    final SearchPresenter presenter;
    final Region region;

    RegionAddressEmitter(SearchPresenter presenter, Region region) {
        this.presenter = presenter;
        this.region = region;
    }

    @Override
    public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
        // Each lookup feeds the previous result into findParentRegion, so the chosen region must
        // sit exactly five levels below a province.
        Region community = presenter.dataManager.findParentRegion(region);
        Region street = presenter.dataManager.findParentRegion(community);
        Region district = presenter.dataManager.findParentRegion(street);
        Region city = presenter.dataManager.findParentRegion(district);
        Region province = presenter.dataManager.findParentRegion(city);
        // Example: the estate "X" in district "A", street "B" and community "C" gives "ABC X".
        String address = district.getRegion_name() + street.getRegion_name() + community.getRegion_name() + " " + region.getRegion_name();
        Intent intent = new Intent();
        // Each id is turned into text and parsed, so it must be a decimal integer string; a parse
        // failure thrown inside subscribe reaches the observer's onError.
        intent.putExtra("pid", Integer.parseInt(province.getRegion_id().toString()));
        intent.putExtra("cid", Integer.parseInt(city.getRegion_id().toString()));
        intent.putExtra("did", Integer.parseInt(district.getRegion_id().toString()));
        intent.putExtra("tid", Integer.parseInt(street.getRegion_id().toString()));
        intent.putExtra("sid", Integer.parseInt(community.getRegion_id().toString()));
        intent.putExtra("lastId", Integer.parseInt(region.getRegion_id().toString()));
        intent.putExtra("address", address);
        emitter.onNext(intent);
    }
}
