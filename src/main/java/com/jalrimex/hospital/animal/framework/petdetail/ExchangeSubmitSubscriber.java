/*
 * Handles the exchange upload response and keeps the submitted request, so that on status 1 the
 * presenter's animalId can take its id. Other statuses show the server message, and network errors
 * show a retry prompt, both in the loading view.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.AnimalUpJson;
import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

class ExchangeSubmitSubscriber extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final AnimalUpJson json;
    final PetDetailPresenter presenter;

    ExchangeSubmitSubscriber(PetDetailPresenter petDetailPresenter, AnimalUpJson animalUpJson) {
        this.presenter = petDetailPresenter;
        this.json = animalUpJson;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 1) {
            // animalId is updated before onRegisterSuccess runs, so the presenter already holds
            // the exchanged pet's id when the fragment is told.
            this.presenter.animalId = this.json.getId();
            this.presenter.fragment.onRegisterSuccess();
            return;
        }
        this.presenter.fragment.updateLoadingTitle(baseResponse.getMsg());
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
