/*
 * Issues the stock requests behind StoreDogCardListFrament: the balance, one page of items, an
 * application for a number of items, and receipt confirmation of one item. Each request runs on
 * the io scheduler, is observed on the main thread and is added to disposables; a dedicated
 * observer per request reports back through the view field.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.network.StockApi;

public class DogLicenseListPresenter extends BasePresenter implements BaseView {
    /**
     * category is sent only with addMaterialApplication and updateReceiveStatus; loadBalance and
     * loadPage do not use it.
     */
    int category;
    StockApi repository;
    StoreDogCardListFrament view;

    public void onDestroy() {
    }

    public DogLicenseListPresenter(StockApi repository, StoreDogCardListFrament view, int category) {
        this.repository = repository;
        this.view = view;
        this.category = category;
        // init runs before view.setPresenter, so anything the view triggers from setPresenter
        // finds the presenter already set up.
        init();
        view.setPresenter(this);
    }

    public void applyRfid(int num) {
        this.view.showLoading("正在加载");
        this.disposables.add(this.repository.addMaterialApplication(num, this.category, AppConfig.token).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new DogLicenseRefreshObserver(this)));
    }

    /**
     * position is not sent to the server; it goes to DogLicenseDeleteObserver so the reply updates
     * that row.
     */
    public void confirmReceived(int id, int position) {
        this.view.showLoading("正在加载");
        this.disposables.add(this.repository.updateReceiveStatus(id, this.category, AppConfig.token).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new DogLicenseDeleteObserver(this, position)));
    }

    public void loadBalance() {
        this.disposables.add(this.repository.getStockNum(AppConfig.token).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new DogLicenseBalanceObserver(this)));
    }

    public void loadPage(int page) {
        User user = MyApplication.getInstance().getLoginUser();
        // Page size is fixed at 15, and the token comes from the current user instead of
        // AppConfig.token.
        this.disposables.add(this.repository.getStockRfidPageByUrl("stock/getStockDogLicensePage", page, 15, user.getToken()).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new DogLicenseListObserver(this)));
    }

    /**
     * Balance and page 1 are two independent requests, so their replies may arrive in either
     * order.
     */
    public void refresh() {
        loadBalance();
        loadPage(1);
    }

    /** BaseView: the screen drives the loads itself (refresh in onResume), so nothing to start. */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
