/*
 * Feeds a customer-list response to ManagerFragment.showCustomers. Status 1 passes the result.
 * Status 0 and request errors pass null, which the fragment reports as no results while keeping
 * the rows already shown. Status -1 goes to login. A null response or any other status changes
 * nothing.
 */
package com.jalrimex.hospital.animal.framework.manager;

import com.jalrimex.hospital.animal.data.entity.reponse.CustomerInfoGson;

import io.reactivex.observers.DisposableObserver;

class CustomerListSubscriber extends DisposableObserver<CustomerInfoGson> {
    final ManagerPresenter presenter;

    CustomerListSubscriber(ManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CustomerInfoGson gson) {
        if (gson != null) {
            if (gson.getStatus() == 1) {
                presenter.view.showCustomers(gson.getResult());
            } else if (gson.getStatus() == 0) {
                presenter.view.showCustomers(null);
            } else if (gson.getStatus() == -1) {
                presenter.view.goToLogin();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showCustomers(null);
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
