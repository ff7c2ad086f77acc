/*
 * Handles a vaccination lookup like the plain result observer, but status 1 also saves the nested
 * result's RFID in presenter.queryCode, so petId and queryCode are both set before the result is
 * shown. Status 0 shows the server message and -1 reports an expired session. A failed request
 * shows a network error.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.data.entity.reponse.VanceResultGson;

class VanceResultWithRfidObserver extends io.reactivex.observers.DisposableObserver<VanceResultGson> {
  final ImmunePresenter presenter;

  VanceResultWithRfidObserver(ImmunePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(VanceResultGson gson) {
    if (gson.getStatus() == 1) {
     presenter.petId = gson.getResult().getResult().getPetId();
     presenter.queryCode = gson.getResult().getResult().getRfid();
        presenter.view.showVanceResult(gson.getResult().getResult());
    } else if (gson.getStatus() == 0) {
      presenter.view.showError(gson.getMsg());
    } else if (gson.getStatus() == -1) {
      presenter.view.showSessionExpired();
    }
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showError("网络错误,请稍后重试");
  }

  @Override
  public void onComplete() {

  }
}
