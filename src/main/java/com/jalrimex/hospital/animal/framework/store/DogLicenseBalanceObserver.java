/*
 * Delivers the stock-number result of DogLicenseListPresenter.loadBalance to the fragment through
 * presenter.view. The presenter subscribes on the io scheduler and observes on the main thread, so
 * these callbacks can update views directly.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidBalance;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

class DogLicenseBalanceObserver extends io.reactivex.observers.DisposableObserver<CommonOneGson<RfidBalance>> {
    final DogLicenseListPresenter presenter;

    DogLicenseBalanceObserver(DogLicenseListPresenter dogLicenseListPresenter) {
        this.presenter = dogLicenseListPresenter;
    }

    @Override
    public void onNext(CommonOneGson<RfidBalance> commonOneGson) {
        if (commonOneGson != null) {
            // Status 1 carries the RfidBalance; any other status shows getMsg instead, and a null
            // reply is ignored.
            if (commonOneGson.getStatus() == 1) {
                this.presenter.view.showBalance(commonOneGson.getResult());
            } else {
                this.presenter.view.showMessage(commonOneGson.getMsg());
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
