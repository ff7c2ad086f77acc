/*
 * Loads the order list for a date and runs two booking-code lookups, one for a record id and one
 * for a customer id, reporting to CustomListFrament. Order loads go through OrderListObserver and
 * are tracked in the CompositeDisposable. The lookups use CustomCountObserver and
 * CustomDetailObserver. All requests subscribe on the io scheduler and observe on the main thread.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.User;
import com.jalrimex.hospital.animal.repository.AnimalRepository;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

public class CustomListPresenter extends BasePresenter implements CustomListView {
    private AnimalRepository service;
    CustomListFrament view;
    User user;

    /**
     * This class never assigns it after construction, so its loads pass false unless another class
     * in the package changes it.
     */
    boolean finished = false;
    /**
     * Empty until setDate is called; loadOrders sends it as is.
     */
    String date = "";

    public CustomListPresenter(AnimalRepository service, CustomListFrament view) {
        this.service = service;
        this.view = view;
        view.setPresenter(this);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        schedulers = AppSchedulers.getInstance();
        user = MyApplication.getInstance().getLoginUser();
    }

    private void loadOrders() {
        User user = MyApplication.getInstance().getLoginUser();
        io.reactivex.disposables.Disposable subscription = service.getOrderList(date, user.getToken(), finished)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new OrderListObserver(this));
        disposables.add(subscription);
    }


    public void searchRecordByCode(String code) {
        view.showLoading("正在查询");
        // subscribe(Observer) returns nothing in RxJava 2, so this lookup is not added to
        // disposables and cancelRequests does not stop it.
        service.getRecordIdByBookingCode(code, 1, user.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(new CustomCountObserver(this));
    }

    public void cancelRequests() {
        disposables.clear();
    }

    public void searchCustomerByCode(String code) {
        view.showLoading("正在查询");
        service.getCustomerIdByBookingCode(code, 1, user.getToken())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(new CustomDetailObserver(this, code));
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void reload() {
        loadOrders();
    }
}
