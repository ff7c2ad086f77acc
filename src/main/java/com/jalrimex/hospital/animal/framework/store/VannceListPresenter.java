package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.network.StockApi;

/**
 * Loads and updates the vaccine stock list for a fragment; every request is added to
 * disposables.
 */
public class VannceListPresenter extends BasePresenter implements BaseView {
    int category;
    StockApi repository;
    StoreVannceListFrament view;

    public void onDestroy() {
    }

    public VannceListPresenter(StockApi repository, StoreVannceListFrament view, int category) {
        this.repository = repository;
        this.view = view;
        this.category = category;
        init();
        // The fragment gets its presenter only after init() has run.
        view.setPresenter(this);
    }

    /**
     * Sends addMaterialApplication for num items of the category.
     */
    public void applyRfid(int num) {
        this.view.showLoading("正在加载");
        this.disposables.add(this.repository.addMaterialApplication(num, this.category, AppConfig.token).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new VannceReloadObserver(this)));
    }

    /**
     * Sends updateReceiveStatus, and the observer marks the row received.
     */
    public void confirmReceived(int id, int position) {
        this.view.showLoading("正在加载");
        this.disposables.add(this.repository.updateReceiveStatus(id, this.category, AppConfig.token).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new VannceDeleteObserver(this, position)));
    }

    public void loadBalance() {
        this.disposables.add(this.repository.getStockNum(AppConfig.token).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new VannceBalanceObserver(this)));
    }

    /**
     * Page size is fixed at 15, and the token comes from the current user instead of AppConfig.token.
     */
    public void loadPage(int page) {
        User user = MyApplication.getInstance().getLoginUser();
        this.disposables.add(this.repository.getStockRfidPageByUrl("dogVaccineStock/getVaccineStockPage", page, 15, user.getToken()).subscribeOn(schedulers.io()).observeOn(schedulers.mainThread()).subscribeWith(new RfidListObserver(this)));
    }

    /**
     * The balance and page 1 are requested in parallel, so their responses may arrive in either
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
