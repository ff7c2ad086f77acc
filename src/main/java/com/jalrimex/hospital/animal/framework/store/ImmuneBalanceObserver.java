/*
 * Delivers the single-object balance response to the store list's view through the presenter that
 * created this observer.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

/**
 * Shows the immune-tag balance when the status is 1; otherwise it shows the server message.
 */
class ImmuneBalanceObserver extends io.reactivex.observers.DisposableObserver<CommonOneGson<RfidBalance>> {
    final StoreImmuneListPresenter presenter;

    ImmuneBalanceObserver(StoreImmuneListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonOneGson<RfidBalance> response) {
        // Only status 1 carries a balance to show.
        if (response.getStatus() == 1) {
            presenter.view.showBalance(response.getResult());
        } else {
            presenter.view.showMessage(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only printed; the user sees no message and no balance is shown.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
