/*
 * Shows the chip tab's stock balance from a server reply. Status 1 passes the result to the view;
 * any other status shows the server's message.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

/**
 * As VannceBalanceObserver, for the chip tab: shows the balance on status 1, else the server message.
 */
class StoreRfidBalanceObserver extends io.reactivex.observers.DisposableObserver<CommonOneGson<RfidBalance>> {

    final StoreVannceListPresenter presenter;

    StoreRfidBalanceObserver(StoreVannceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonOneGson<RfidBalance> value) {
        // A null reply is ignored.
        if (value != null) {
            if (value.getStatus() == 1) {
                presenter.view.showBalance(value.getResult());
            } else {
                presenter.view.showMessage(value.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only printed; the view is not told.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
