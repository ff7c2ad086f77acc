/*
 * Drives the immune-tag tab for the type it is given. It loads the stock balance and pages of
 * shipments, applies for tags and confirms a shipment's receipt. Every request runs on the io
 * scheduler and is delivered on the main thread to an observer. That observer is added to
 * disposables, so release() cancels whatever is still pending.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.network.StockApi;

/**
 * DogLicenseListPresenter's role for the immune-tag tab (type 2): balance, pages of shipments,
 * applying for tags and confirming a shipment's receipt.
 */
public class StoreImmuneListPresenter extends BasePresenter {
    /**
     * Sent with the apply and receive calls to tell the server which stock kind is meant.
     */
    int type;
    StockApi repository;
    StoreImmueListFrament view;

    public StoreImmuneListPresenter(StockApi repository, StoreImmueListFrament view, int type) {
        this.repository = repository;
        this.view = view;
        this.type = type;
        init();
        // Registers with the view last, after the fields are set and init() has run.
        view.setPresenter(this);
    }

    /** Applies for num tags (addMaterialApplication), as DogLicenseListPresenter.applyRfid. */
    public void applyRfid(int num) {
        view.showLoading("正在加载");
        disposables.add(repository.addMaterialApplication(num, type, AppConfig.token)
                .subscribeOn(schedulers.io()).observeOn(schedulers.mainThread())
                .subscribeWith(new ImmuneApplyObserver(this)));
    }

    /** Marks the shipment received (updateReceiveStatus) and then the row at position. */
    public void confirmReceived(int id, int position) {
        view.showLoading("正在加载");
        disposables.add(repository.updateReceiveStatus(id, type, AppConfig.token)
                .subscribeOn(schedulers.io()).observeOn(schedulers.mainThread())
                .subscribeWith(new ImmuneReceiveObserver(this, position)));
    }

    public void loadBalance() {
        disposables.add(repository.getStockNum(AppConfig.token)
                .subscribeOn(schedulers.io()).observeOn(schedulers.mainThread())
                .subscribeWith(new ImmuneBalanceObserver(this)));
    }

    public void loadPage(int page) {
        // Pages of 15 rows; this call takes its token from the logged-in user rather than from
        // AppConfig.token.
        disposables.add(repository.getStockRfidPageByUrl("stock/getStockDogImmunePage", page, 15,
                        MyApplication.getInstance().getLoginUser().getToken())
                .subscribeOn(schedulers.io()).observeOn(schedulers.mainThread())
                .subscribeWith(new ImmuneListObserver(this)));
    }

    public void refresh() {
        // Both requests start at once, so their replies can arrive in either order.
        loadBalance();
        loadPage(1);
    }

    public void release() {
        disposables.clear();
    }
}
