/*
 * Updates a StoreVannceListFrament row when receipt confirmation returns. The index captured by
 * VannceListPresenter.confirmReceived is not rechecked, so the row marked is whichever sits there
 * when the reply arrives.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Handles the result of VannceListPresenter.confirmReceived for one list position.
 */
class VannceDeleteObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final VannceListPresenter presenter;
    final int position;

    VannceDeleteObserver(VannceListPresenter vannceListPresenter, int position) {
        this.presenter = vannceListPresenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse != null) {
            // Only status 1 marks the row received; any other status keeps the row and shows the
            // server's message.
            if (baseResponse.getStatus() == 1) {
                this.presenter.view.markReceived(this.position);
            } else {
                this.presenter.view.showMessage(baseResponse.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A failed request leaves the row unmarked and shows the fixed network-error message so
        // the user can retry.
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
