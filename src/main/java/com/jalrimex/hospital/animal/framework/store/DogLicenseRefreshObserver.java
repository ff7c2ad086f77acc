/*
 * Reports an item application to StoreDogCardListFrament: status 1 opens the review-pending
 * dialog, any other status shows the server's message, and a null reply is ignored.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Handles the result of DogLicenseListPresenter.applyRfid.
 */
class DogLicenseRefreshObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final DogLicenseListPresenter presenter;

    DogLicenseRefreshObserver(DogLicenseListPresenter dogLicenseListPresenter) {
        this.presenter = dogLicenseListPresenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getStatus() == 1) {
                this.presenter.view.showReviewPendingDialog();
            } else {
                this.presenter.view.showMessage(baseResponse.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // On failure the fixed network-error message is shown; the application is not retried
        // automatically.
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
