/*
 * Delivers paged RFID stock list replies to VannceListPresenter's view. Status 1 shows the rows
 * with the page total, status 0 hides the loading state with the server message, and -1 shows the
 * empty state; other statuses and a null reply change nothing.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;
import com.jalrimex.hospital.animal.util.StringUtils;

class RfidListObserver extends io.reactivex.observers.DisposableObserver<CommonPageListGson<RfidStoreItem>> {

    final VannceListPresenter presenter;

    RfidListObserver(VannceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(CommonPageListGson<RfidStoreItem> value) {
        if (value != null) {
            if (value.getStatus() == 1) {
                presenter.view.showItems(value.getResult(), value.getPageTotal());
            } else if (value.getStatus() == 0) {
                // nullToEmpty keeps hideLoading from receiving null when the server sends no
                // message.
                presenter.view.hideLoading(StringUtils.nullToEmpty(value.getMsg()));
            } else if (value.getStatus() == -1) {
                presenter.view.showEmpty();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.hideLoading("");
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }

}
