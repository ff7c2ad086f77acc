/*
 * Handles the pet load used when a booking code is present. A status other than 1 or a null result
 * shows a load-error title, and a valid result goes to showPetDetail. A network failure shows a
 * retry-later prompt.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.PetResponse;

class PetInfoSubscriber extends io.reactivex.observers.DisposableObserver<PetResponse> {
    final PetDetailPresenter presenter;

    PetInfoSubscriber(PetDetailPresenter petDetailPresenter) {
        this.presenter = petDetailPresenter;
    }

    @Override
    public void onNext(PetResponse petResponse) {
        if (petResponse.getStatus() != 1 || petResponse.getResult() == null) {
            this.presenter.fragment.updateLoadingTitle("加载错误");
        } else {
            this.presenter.fragment.showPetDetail(petResponse.getResult());
        }
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        this.presenter.fragment.updateLoadingTitle("网络错误,稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
