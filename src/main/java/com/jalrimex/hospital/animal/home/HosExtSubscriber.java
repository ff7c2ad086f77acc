/*
 * Applies, on the UI thread, the hospital-settings response started by
 * IndexHomePresenter.loadHosExt to the presenter's view and user info. Status 1 with a result
 * updates the menu and stores the two verification flags. Status -1 logs the user out, and any
 * other status shows the server's message.
 */
package com.jalrimex.hospital.animal.home;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.data.entity.HosExt;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

class HosExtSubscriber extends io.reactivex.observers.DisposableObserver<CommonOneGson<HosExt>> {

    final IndexHomePresenter presenter;

    HosExtSubscriber(IndexHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonOneGson<HosExt> body) {
        if (body.getStatus() == 1 && body.getResult() != null) {
            presenter.view.showMenu(body.getResult().getDogRegister());
            // The flags are copied into the presenter's userInfo, the same object whose token
            // authenticated this request.
            presenter.userInfo.setNeedRfid(body.getResult().getNeedRfid());
            presenter.userInfo.setNeedIdcard(body.getResult().getNeedIdcard());
        } else if (body.getStatus() == -1) {
            presenter.view.logoutExpiredUser();
        } else {
            presenter.view.showToast(body.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        // Errors reach the user only as a generic network-error toast; the stack trace goes to the
        // log.
        presenter.view.showToast(presenter.view.getString(R.string.network_error));
    }

    @Override
    public void onComplete() {
    }

}
