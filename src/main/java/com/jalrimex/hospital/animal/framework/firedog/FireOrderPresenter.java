package com.jalrimex.hospital.animal.framework.firedog;

import android.net.Uri;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.BaseView;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.network.OrderApi;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

/**
 * Loads and verifies cremation orders for one status and owns every request through one disposable
 * container.
 */
public class FireOrderPresenter extends BasePresenter implements BaseView {
    private OrderApi orderApi;
    FireOrderListFrament view;
    private int status;
    User user;

    public FireOrderPresenter(OrderApi orderApi, FireOrderListFrament fireOrderListFrament, int i) {
        this.orderApi = orderApi;
        this.view = fireOrderListFrament;
        this.status = i;
        // Registers itself on the view, so the fragment has a presenter before its lifecycle
        // callbacks use it.
        fireOrderListFrament.setPresenter(this);
        disposables = new c.a.b.a_2();
        this.schedulers = AppSchedulers.getInstance();
        // The user is read once here, so every request sends the token held when the presenter was
        // made.
        this.user = MyApplication.getInstance().getLoginUser();
    }

    private void loadOrders() {
        c.a.b.b_2 disposable = orderApi.getCremationList(status, user.getToken()).subscribeOn(schedulers.mainThread()).observeOn(schedulers.computation()).subscribeWith(new OrderListObserver(this));
        // Added to the container so dispose() can cancel it.
        disposables.b(disposable);
    }

    public int getStatus() {
        return status;
    }

    public void reload() {
        loadOrders();
    }

    /**
     * Cancels every request in the container.
     */
    public void dispose() {
        disposables.a();
    }

    public void verifyOrder(String str, int i) {
        view.showLoading("正在提交");
        // the code may come from a scanned QR code, so it is encoded as a single path segment
        c.a.b.b_2 disposable = orderApi.postToUrl("cremation/verifying/" + Uri.encode(str), this.user.getToken()).subscribeOn(schedulers.mainThread()).observeOn(schedulers.computation()).subscribeWith(new OrderVerifyObserver(this, i, str));
        disposables.b(disposable);
    }
}
