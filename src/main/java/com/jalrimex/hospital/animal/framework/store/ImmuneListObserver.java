/*
 * Routes a paged shipment-list response to the view through the presenter. Each status maps to a
 * different view call, and a failed request hides the loader and shows a message.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;
import com.jalrimex.hospital.animal.util.StringUtils;

/**
 * Shows a page of immune-tag shipments: status 1 the rows, 0 the server message, -1 nothing.
 */
class ImmuneListObserver extends io.reactivex.observers.DisposableObserver<CommonPageListGson<RfidStoreItem>> {
    final StoreImmuneListPresenter presenter;

    ImmuneListObserver(StoreImmuneListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonPageListGson<RfidStoreItem> response) {
        if (response.getStatus() == 1) {
            // The page total is passed along with the rows for the view's paging.
            presenter.view.showItems(response.getResult(), response.getPageTotal());
        } else if (response.getStatus() == 0) {
            // Status 0 ends the loading state with the server's message, with null turned into an
            // empty string.
            presenter.view.hideLoading(StringUtils.nullToEmpty(response.getMsg()));
        } else if (response.getStatus() == -1) {
            // A status other than 1, 0 or -1 matches no branch and leaves the view as it is,
            // loader included.
            presenter.view.showEmpty();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The loader is stopped first with an empty message, and then the network-error text is
        // shown.
        presenter.view.hideLoading("");
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
