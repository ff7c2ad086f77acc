/*
 * Mediates between the search fragment and RegionManager. It loads top regions or pinyin matches
 * synchronously for display. When a region is picked, it runs RegionAddressEmitter on the io
 * scheduler and delivers the Intent to SelectionSubscriber on the main thread. The constructor
 * registers the presenter with the fragment, and its CompositeDisposable tracks the lookup until
 * the fragment is destroyed.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.data.entity.Region;
import com.jalrimex.hospital.animal.repository.RegionManager;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import java.util.List;

public class SearchPresenter extends BasePresenter implements SearchPresenterContract {

    SearchFragment fragment;
    RegionManager dataManager;

    public SearchPresenter(SearchFragment fragment) {
        this.fragment = fragment;
        dataManager = RegionManager.getInstance();
        fragment.setPresenter(this);
        disposables = new CompositeDisposable();
        schedulers = AppSchedulers.getInstance();
    }

    public void filterRegions(String pinyin) {
        // needAll becomes showRegions' reload flag. Only the null from reloadRegions rebuilds the
        // list; typed text, even empty, updates it in place.
        boolean needAll = false;
        if (pinyin == null) {
            pinyin = "";
            needAll = true;
        }
        List<Region> rs;
        // Empty text, such as after clearing the box, falls back to the top-level regions instead
        // of a pinyin search.
        if (TextUtils.isEmpty(pinyin)) {
            rs = dataManager.listTopRegions("");
        } else {
            rs = dataManager.searchRegionsByPinyin(pinyin);
        }
        fragment.showRegions(rs, needAll);
    }

    public void reloadRegions() {
        filterRegions(null);
    }

    public void dispose() {
        disposables.dispose();
    }

    public void selectRegion(Region region) {
        // Clearing before subscribing cancels a lookup still running.
        disposables.clear();
        Disposable disposable = Observable.create(new RegionAddressEmitter(this, region))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new SelectionSubscriber(this));
        disposables.add(disposable);
    }
}
