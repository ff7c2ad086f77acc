/*
 * Delivers CustomListPresenter's order-list response to its view and picks the view call by
 * status, the same way CustomOrderListObserver does for the finished list.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.data.entity.OrderList;
import com.jalrimex.hospital.animal.data.entity.reponse.OrderListGson;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;

class OrderListObserver extends io.reactivex.observers.DisposableObserver<OrderListGson> {
    final CustomListPresenter presenter;

    OrderListObserver(CustomListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderListGson gson) {
        if (null != gson) {
            // Status 1 shows the orders, turning a null result into an empty list; status 0 shows
            // the message through StringUtils.nullToEmpty; status -1 only hides loading. Other
            // statuses and a null response do nothing.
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
        // Network failures show a fixed retry-later text.
        presenter.view.showError("网络错误,稍后重试");
    }

    @Override
    public void onComplete() {

    }
}
