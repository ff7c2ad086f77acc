package com.jalrimex.hospital.animal.framework.search;

import android.content.Intent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.jalrimex.hospital.animal.data.entity.Region;

/**
 * Walks five parent levels up from the chosen region. It builds an address from three ancestor
 * names plus the region name, and stores each level's id as an int extra.
 */
class RegionAddressEmitter implements ObservableOnSubscribe<Intent> {

    final SearchPresenter presenter;
    final Region region;

    RegionAddressEmitter(SearchPresenter presenter, Region region) {
        this.presenter = presenter;
        this.region = region;
    }

    @Override
    public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
        Region one = presenter.dataManager.findParentRegion(region);
        Region two = presenter.dataManager.findParentRegion(one);
        Region three = presenter.dataManager.findParentRegion(two);
        Region four = presenter.dataManager.findParentRegion(three);
        Region five = presenter.dataManager.findParentRegion(four);
        // Example: region name "X" with ancestors three="A", two="B", one="C" gives "ABC X".
        String address = three.getRegion_name() + two.getRegion_name() + one.getRegion_name() + " " + region.getRegion_name();
        Intent intent = new Intent();
        // The id is converted to text and parsed, so an id that is not a decimal integer throws,
        // and the error reaches onError.
        intent.putExtra("pid", Integer.parseInt(five.getRegion_id().toString()));
        intent.putExtra("cid", Integer.parseInt(four.getRegion_id().toString()));
        intent.putExtra("did", Integer.parseInt(three.getRegion_id().toString()));
        intent.putExtra("tid", Integer.parseInt(two.getRegion_id().toString()));
        intent.putExtra("sid", Integer.parseInt(one.getRegion_id().toString()));
        intent.putExtra("lastId", Integer.parseInt(region.getRegion_id().toString()));
        intent.putExtra("address", address);
        emitter.onNext(intent);
    }
}
