/*
 * Reports the outcome of confirming receipt of one shipment and remembers which list row the
 * request was for.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Handles the result of StoreImmuneListPresenter.confirmReceived for one list position.
 */
class ImmuneReceiveObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final StoreImmuneListPresenter presenter;
    /**
     * The adapter position at request time. markItemReceived uses it, so the row changed is
     * whichever one sits at that position when the reply arrives.
     */
    final int position;

    ImmuneReceiveObserver(StoreImmuneListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse response) {
        // Status 1 marks that row as received; any other status shows the server's message and
        // leaves the row unchanged.
        if (response.getStatus() == 1) {
            presenter.view.markItemReceived(position);
        } else {
            presenter.view.showMessage(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is printed, and the user gets the same fixed network-error text as other
        // store requests.
        e.printStackTrace();
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
