/*
 * Loads the order list for one status and submits order verifications for FireOrderListFrament.
 * The constructor registers itself with the fragment and captures the logged-in user, whose token
 * goes with every request. Each request runs on the computation scheduler, delivers on the main
 * thread, and is added to one composite, so dispose can cancel them all.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.net.Uri;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.network.OrderApi;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FireOrderPresenter extends BasePresenter {
    private OrderApi orderApi;
    FireOrderListFrament view;
    private int status;
    User user;

    public FireOrderPresenter(OrderApi orderApi, FireOrderListFrament view, int status) {
        this.orderApi = orderApi;
        this.view = view;
        this.status = status;
        view.setPresenter(this);
        disposables = new CompositeDisposable();
        this.schedulers = AppSchedulers.getInstance();
        this.user = MyApplication.getInstance().getLoginUser();
    }

    /**
     * Results go to OrderListObserver, which forwards them to the view.
     */
    private void loadOrders() {
        Disposable disposable = orderApi.getCremationList(status, user.getToken()).subscribeOn(schedulers.computation()).observeOn(schedulers.mainThread()).subscribeWith(new OrderListObserver(this));
        disposables.add(disposable);
    }

    public int getStatus() {
        return status;
    }

    public void reload() {
        loadOrders();
    }

    public void dispose() {
        // clear disposes the tracked requests but keeps the composite usable, so reload can still
        // add new ones afterwards.
        disposables.clear();
    }

    /**
     * position is the tapped row, or -1 for a scan; it and the code travel to OrderVerifyObserver
     * so the right row is removed on success.
     */
    public void verifyOrder(String code, int position) {
        view.showLoading("正在提交");
        // the code may come from a scanned QR code, so it is encoded as a single path segment
        Disposable disposable = orderApi.postToUrl("cremation/verifying/" + Uri.encode(code), this.user.getToken()).subscribeOn(schedulers.computation()).observeOn(schedulers.mainThread()).subscribeWith(new OrderVerifyObserver(this, position, code));
        disposables.add(disposable);
    }
}
