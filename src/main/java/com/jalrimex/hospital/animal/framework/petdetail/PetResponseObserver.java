/*
 * Receives the pet detail response: status 1 with a non-null result is shown in the fragment, and
 * anything else, including a failed request, only changes the loading title.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.PetResponse;

class PetResponseObserver extends io.reactivex.observers.DisposableObserver<PetResponse> {
    final PetDetailPresenter presenter;

    PetResponseObserver(PetDetailPresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onNext(PetResponse response) {
        // A status-1 response whose result is null is treated as a load error, not shown.
        if(response.getStatus() == 1 && response.getResult() != null){
            presenter.fragment.showPetDetail(response.getResult());
        }else {
            presenter.fragment.updateLoadingTitle("加载错误");
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.fragment.updateLoadingTitle("网络错误,稍后重试");
    }

    @Override
    public void onComplete() {

    }
}
