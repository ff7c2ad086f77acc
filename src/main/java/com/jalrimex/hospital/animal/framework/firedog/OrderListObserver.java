/*
 * Turns the list response into view calls: error code "00000" counts as success and shows the
 * result, while any other code shows the server message and, for status -1, also sends the user to
 * login.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import com.jalrimex.hospital.animal.data.entity.OrderFireItem;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonGson;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;

class OrderListObserver extends io.reactivex.observers.DisposableObserver<CommonGson<OrderFireItem>> {
    final FireOrderPresenter presenter;

    OrderListObserver(FireOrderPresenter fireOrderPresenter) {
        presenter = fireOrderPresenter;
    }

    @Override
    public void onNext(CommonGson<OrderFireItem> commonGson) {
        if ("00000".equals(commonGson.getErrorCode())) {
            if (commonGson.getResult() == null) {
                // A null result is shown as an empty list, so old rows are cleared.
                presenter.view.showOrders(new ArrayList());
            } else {
                presenter.view.showOrders(commonGson.getResult());
            }
        } else {
            presenter.view.showMessage(StringUtils.nullToEmpty(commonGson.getMsg()));
            if (commonGson.getStatus() == -1) {
                presenter.view.goToLogin();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // Network failures go through showMessage, which also turns the loading dialog into an
        // error alert.
        presenter.view.showMessage("网络错误,稍后重试");
        th.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
