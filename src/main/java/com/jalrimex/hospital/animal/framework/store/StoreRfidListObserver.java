/*
 * Turns a page of chip shipments from the server into view updates.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;
import com.jalrimex.hospital.animal.util.StringUtils;

/**
 * RfidListObserver for the chip tab: status 1 shows the page's rows with the page total.
 */
class StoreRfidListObserver extends io.reactivex.observers.DisposableObserver<CommonPageListGson<RfidStoreItem>> {

    final StoreVannceListPresenter presenter;

    StoreRfidListObserver(StoreVannceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonPageListGson<RfidStoreItem> value) {
        if (value != null) {
            // Status 1 shows the rows with the page total, 0 hides the loading indicator with the
            // message (null becomes ""), and -1 shows the empty state. Any other status is
            // ignored.
            if (value.getStatus() == 1) {
                presenter.view.showItems(value.getResult(), value.getPageTotal());
            } else if (value.getStatus() == 0) {
                presenter.view.hideLoading(StringUtils.nullToEmpty(value.getMsg()));
            } else if (value.getStatus() == -1) {
                presenter.view.showEmpty();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The loading indicator is hidden with no text before the network error message appears.
        presenter.view.hideLoading("");
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
