/*
 * Turns a customer-id lookup into navigation. Statuses 1 and 0 both pass the returned id to
 * openCustomerById, which treats 0 as no result. Status -1 sends the user to login. A null
 * response or any other status does nothing, and a failed request only prints its stack trace.
 */
package com.jalrimex.hospital.animal.framework.manager;

import com.jalrimex.hospital.animal.data.entity.reponse.CusIDGson;

import io.reactivex.observers.DisposableObserver;

class CusIdSubscriber extends DisposableObserver<CusIDGson> {
    final ManagerPresenter presenter;

    CusIdSubscriber(ManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CusIDGson customerid) {
        if (customerid != null) {
            if (customerid.getStatus() == 1) {
                presenter.view.openCustomerById(customerid.getResult());
            } else if (customerid.getStatus() == 0) {
                presenter.view.openCustomerById(customerid.getResult());
            } else if (customerid.getStatus() == -1) {
                presenter.view.goToLogin();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
