/*
 * Turns the tag-application response into feedback through the presenter's view.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Handles the result of StoreImmuneListPresenter.applyRfid (the application for tags).
 */
class ImmuneApplyObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final StoreImmuneListPresenter presenter;

    ImmuneApplyObserver(StoreImmuneListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse response) {
        // Status 1 means the application was accepted and shows the awaiting-review dialog; any
        // other status shows the server's message.
        if (response.getStatus() == 1) {
            presenter.view.showReviewPendingDialog();
        } else {
            presenter.view.showMessage(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The stack trace is printed to standard error, and the user gets a fixed network-error
        // text.
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
