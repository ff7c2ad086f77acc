/*
 * Receives the reply to StoreVannceListPresenter.applyRfid: status 1 opens the submitted dialog,
 * any other status shows the server's message, a null reply is ignored, and a failed request
 * prints the trace and asks the user to retry.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

class ApplyRfidObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {

    final StoreVannceListPresenter presenter;

    ApplyRfidObserver(StoreVannceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse value) {
        if (value != null) {
            if (value.getStatus() == 1) {
                presenter.view.showSubmittedDialog();
            } else {
                presenter.view.showMessage(value.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }

}
