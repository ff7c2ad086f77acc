/*
 * Turns the server's reply to a dog-tag replacement into feedback on the detail view. Status 1
 * reports success, and any other status shows the server's message. A failed request shows a fixed
 * network-error text instead.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

import io.reactivex.observers.DisposableObserver;

class DogCardBaseObserver extends DisposableObserver<BaseResponse> {
    final DogCardCustomerDetailPresenter presenter;

    DogCardBaseObserver(DogCardCustomerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onNext(BaseResponse baseResponse) {
        // Only status 1 counts as success, so 0, -1 or any other value goes to showMessage with
        // the server's text.
        if (baseResponse.getStatus() == 1) {
            presenter.view.onReplaceSuccess();
        } else {
            presenter.view.showMessage(baseResponse.getMsg());
        }
    }

    public void onError(Throwable e) {
        presenter.view.showMessage("网络错误,请稍后重试");
    }

    public void onComplete() {
    }
}
