/*
 * Updates one StoreDogCardListFrament row after a receipt confirmation returns. The position
 * captured at request time is not checked again, so the row marked is whichever sits at that index
 * when the reply arrives.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Handles the result of DogLicenseListPresenter.confirmReceived for one list position.
 */
class DogLicenseDeleteObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final DogLicenseListPresenter presenter;
    final int position;

    DogLicenseDeleteObserver(DogLicenseListPresenter dogLicenseListPresenter, int position) {
        this.presenter = dogLicenseListPresenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse != null) {
            // Only status 1 marks the row; any other status leaves it unchanged and shows the
            // server's message.
            if (baseResponse.getStatus() == 1) {
                this.presenter.view.markItemReceived(this.position);
            } else {
                this.presenter.view.showMessage(baseResponse.getMsg());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A failed request leaves the row unmarked and shows a fixed network-error message so the
        // user can repeat the action.
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
