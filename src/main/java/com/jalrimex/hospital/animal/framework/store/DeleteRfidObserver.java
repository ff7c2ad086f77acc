/*
 * Handles the updateReceiveStatus reply from StoreVannceListPresenter.confirmReceived. Status 1
 * marks the row at the position captured when the request was made as received; any other status
 * shows the server message, null is ignored, and a failed call shows a retry message.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

class DeleteRfidObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {

    final StoreVannceListPresenter presenter;
    final int position;

    DeleteRfidObserver(StoreVannceListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse value) {
        if (value != null) {
            if (value.getStatus() == 1) {
                presenter.view.markReceived(position);
            } else {
                presenter.view.showMessage(value.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }

}
