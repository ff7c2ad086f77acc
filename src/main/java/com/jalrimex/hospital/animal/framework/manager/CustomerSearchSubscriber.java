/*
 * Handles search responses with the same branching as the list subscriber. Status 1 shows the
 * returned customers. Status 0 or a failed request calls showCustomers(null), so the fragment
 * stops refreshing and toasts that nothing was found. Status -1 opens login, and other statuses or
 * null responses are ignored.
 */
package com.jalrimex.hospital.animal.framework.manager;

import com.jalrimex.hospital.animal.data.entity.reponse.CustomerInfoGson;

import io.reactivex.observers.DisposableObserver;

class CustomerSearchSubscriber extends DisposableObserver<CustomerInfoGson> {
    final ManagerPresenter presenter;

    CustomerSearchSubscriber(ManagerPresenter presenter) {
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
