/*
 * Reports the application outcome to StoreVannceListFrament: status 1 opens the submitted dialog,
 * any other status shows the server's message, and a null reply changes nothing.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Handles the result of VannceListPresenter.applyRfid, which sends addMaterialApplication.
 */
class VannceReloadObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final VannceListPresenter presenter;

    VannceReloadObserver(VannceListPresenter vannceListPresenter) {
        this.presenter = vannceListPresenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getStatus() == 1) {
                this.presenter.view.showSubmittedDialog();
            } else {
                this.presenter.view.showMessage(baseResponse.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Failures print the stack trace and show the fixed network-error message; no retry is
        // made.
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
