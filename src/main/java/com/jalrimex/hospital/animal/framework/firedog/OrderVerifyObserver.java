/*
 * Reports the outcome of verifying one order; it carries the row position and code so the view can
 * drop exactly that order on success.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;
import com.jalrimex.hospital.animal.util.StringUtils;

class OrderVerifyObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final String orderCode;
    final FireOrderPresenter presenter;
    final int position;

    OrderVerifyObserver(FireOrderPresenter presenter, int position, String orderCode) {
        this.presenter = presenter;
        this.position = position;
        this.orderCode = orderCode;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if ("00000".equals(baseResponse.getErrorCode())) {
            // removeOrder hides the loading state and shows the success toast itself.
            presenter.view.removeOrder(position, orderCode);
        } else {
            // On a rejected verify, the loading state is hidden before the server message is
            // shown; status -1 also leads to login.
            presenter.view.hideLoading();
            presenter.view.showMessage(StringUtils.nullToEmpty(baseResponse.getMsg()));
            if (baseResponse.getStatus() == -1) {
                presenter.view.goToLogin();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        presenter.view.showMessage("网络错误,稍后重试");
        th.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
