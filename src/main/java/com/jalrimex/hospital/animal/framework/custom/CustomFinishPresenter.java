/*
 * Loads the order list for one date and looks up bookings by code, feeding results to
 * CustomFinishListFrament through CustomOrderListObserver and CustomBookingObserver. Both requests
 * subscribe on the io scheduler and report on the main thread. Their subscriptions share one
 * CompositeDisposable. setDate must be called before reload for a new date to take effect.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.util.DateUtils;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

public class CustomFinishPresenter extends BasePresenter implements CustomListView {
    private AnimalRepository service;
    CustomFinishListFrament view;
    User user;

    /**
     * Passed unchanged to getOrderList; it is set only in the constructor.
     */
    boolean finished = false;
    String date = "";

    public CustomFinishPresenter(AnimalRepository service, CustomFinishListFrament view, boolean finished) {
        this.service = service;
        this.view = view;
        this.finished = finished;
        // A finished list starts on today's date; otherwise date stays empty until setDate is
        // called.
        if (finished)
            date = DateUtils.formatDate(System.currentTimeMillis());
        view.setPresenter(this);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        schedulers = AppSchedulers.getInstance();
        user = MyApplication.getInstance().getLoginUser();
    }

    private void loadOrders() {
        // The login user is read again on each load instead of using the cached user field.
        User user = MyApplication.getInstance().getLoginUser();
        io.reactivex.disposables.Disposable subscription = service.getOrderList(date, user.getToken(), finished)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new CustomOrderListObserver(this));
        disposables.add(subscription);
    }


    @Override
    public void reload() {
        loadOrders();
    }

    public void cancelRequests() {
        disposables.clear();
    }

    public void queryBooking(String s) {
        view.showLoading("正在查询");
        com.orhanobut.logger.Logger.d("进入查询");
        // Clearing first disposes any order load still in flight, so its result never reaches the
        // view once the lookup has started.
        disposables.clear();
        io.reactivex.disposables.Disposable subscription = service.getBookingInfo(s, 0, user.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new CustomBookingObserver(this, s));
        disposables.add(subscription);
    }

    public void setDate(String date) {
        this.date = date;
    }
}
