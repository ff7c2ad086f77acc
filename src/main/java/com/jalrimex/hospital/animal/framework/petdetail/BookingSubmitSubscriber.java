/*
 * Handles the booking upload response. Status 1 reports registration success to the fragment, and
 * any other status shows the server message in the loading view. A network error shows a retry
 * prompt in the same place.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

class BookingSubmitSubscriber extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final PetDetailPresenter presenter;

    BookingSubmitSubscriber(PetDetailPresenter petDetailPresenter) {
        this.presenter = petDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 1) {
            this.presenter.fragment.onRegisterSuccess();
        } else {
            this.presenter.fragment.updateLoadingTitle(baseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        this.presenter.fragment.updateLoadingTitle("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
