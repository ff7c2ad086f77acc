/*
 * Fetches the appointments for the fragment's current date on demand. It tracks each request so
 * release can drop them all.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.BasePresenter;
import com.jalrimex.hospital.animal.network.OrderApi;

/**
 * Loads the vaccination appointments of the list's date into the list fragment.
 */
public class VanceOrderListPresenter extends BasePresenter {
    final OrderApi api;
    final VanceOrderListFrament view;

    public VanceOrderListPresenter(OrderApi api, VanceOrderListFrament view) {
        this.api = api;
        this.view = view;
        // init runs before the fragment receives this presenter, so setup is done before the
        // fragment can call loadOrders.
        init();
        view.setPresenter(this);
    }

    public void loadOrders() {
        // The date is read at call time, so callers set view.currentDate first. The request runs
        // on the io scheduler and its result is delivered on the ui scheduler.
        disposables.add(api.getVaccineAppointmentList(view.currentDate, userInfo.getToken())
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .subscribeWith(new VanceOrderListObserver(view)));
    }

    public void release() {
        // Drops every tracked request, so results that arrive later do not reach the fragment.
        disposables.clear();
    }
}
