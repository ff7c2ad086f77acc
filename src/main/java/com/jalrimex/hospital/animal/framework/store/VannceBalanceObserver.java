/*
 * Shows the stock balance on VannceListPresenter's view: status 1 passes the result to
 * showBalance, any other status shows the server message, and a null reply is ignored. A failed
 * request is only printed, so the user sees no message.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

class VannceBalanceObserver extends io.reactivex.observers.DisposableObserver<CommonOneGson<RfidBalance>> {

    final VannceListPresenter presenter;

    VannceBalanceObserver(VannceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonOneGson<RfidBalance> value) {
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
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }

}
