/*
 * Routes a page of RfidStoreItem results from DogLicenseListPresenter.loadPage to
 * StoreDogCardListFrament, picking the view call from the response status.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.RfidStoreItem;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonPageListGson;
import com.jalrimex.hospital.animal.util.StringUtils;

class DogLicenseListObserver extends io.reactivex.observers.DisposableObserver<CommonPageListGson<RfidStoreItem>> {
    final DogLicenseListPresenter presenter;

    DogLicenseListObserver(DogLicenseListPresenter dogLicenseListPresenter) {
        this.presenter = dogLicenseListPresenter;
    }

    @Override
    public void onNext(CommonPageListGson<RfidStoreItem> commonPageListGson) {
        if (commonPageListGson != null) {
            // Status 1 passes the items with getPageTotal; 0 ends loading with the server message;
            // -1 shows the empty state. Any other status, or a null reply, changes nothing.
            if (commonPageListGson.getStatus() == 1) {
                this.presenter.view.showItems(commonPageListGson.getResult(), commonPageListGson.getPageTotal());
            } else if (commonPageListGson.getStatus() == 0) {
                // nullToEmpty keeps hideLoading from receiving null when the server sends no
                // message.
                this.presenter.view.hideLoading(StringUtils.nullToEmpty(commonPageListGson.getMsg()));
            } else if (commonPageListGson.getStatus() == -1) {
                this.presenter.view.showEmpty();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // On a network failure loading is ended with empty text first, then the fixed error
        // message is shown.
        presenter.view.hideLoading("");
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
