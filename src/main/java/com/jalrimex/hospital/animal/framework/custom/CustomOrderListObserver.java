/*
 * Delivers CustomFinishPresenter's order-list response to its view and picks the view call by the
 * response status.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.data.entity.OrderList;
import com.jalrimex.hospital.animal.data.entity.reponse.OrderListGson;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;

class CustomOrderListObserver extends io.reactivex.observers.DisposableObserver<OrderListGson> {
    final CustomFinishPresenter presenter;

    CustomOrderListObserver(CustomFinishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderListGson gson) {
        // Status 1 shows the list, with a null result turned into an empty list; status 0 shows
        // the message; status -1 only hides loading. A null response or any other status makes no
        // view call.
        if (null != gson) {
            if (gson.getStatus() == 1) {
                if (gson.getResult() == null) {
                    presenter.view.showOrders(new ArrayList<OrderList>());
                } else {
                    presenter.view.showOrders(gson.getResult());
                }
            } else if (gson.getStatus() == 0) {
                presenter.view.showError(StringUtils.nullToEmpty(gson.getMsg()));
            } else if (gson.getStatus() == -1) {
                presenter.view.hideLoading();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Transport errors show a fixed network-error text.
        presenter.view.showError("网络错误,稍后重试");
    }

    @Override
    public void onComplete() {

    }
}
