/*
 * Handles a vaccination lookup for ImmunePresenter. Status 1 saves the nested result's pet id in
 * presenter.petId and shows that result, 0 shows the server message, and -1 reports an expired
 * session. Other statuses do nothing, and a failed request shows a generic network error.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.data.entity.reponse.VanceResultGson;

class VanceResultObserver extends io.reactivex.observers.DisposableObserver<VanceResultGson> {
  final ImmunePresenter presenter;

  VanceResultObserver(ImmunePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(VanceResultGson gson) {
    if (gson.getStatus() == 1) {
      presenter.petId = gson.getResult().getResult().getPetId();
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
