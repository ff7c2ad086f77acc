/*
 * Handles the new-format vaccination lookup for ImmunePresenter. Status 1 saves the result's RFID
 * as presenter.queryCode and shows the result, 0 shows the server message, and -1 reports an
 * expired session. Other statuses do nothing, and a failed request prints its trace and shows a
 * retry message.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.data.entity.VanceResultNewGson;

class VanceResultNewObserver extends io.reactivex.observers.DisposableObserver<VanceResultNewGson> {
  final ImmunePresenter presenter;

  VanceResultNewObserver(ImmunePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(VanceResultNewGson gson) {
    if (gson.getStatus() == 1) {
      presenter.queryCode = gson.getResult().getRfid();
      presenter.view.showNewVanceResult(gson.getResult());
    } else if (gson.getStatus() == 0) {
      presenter.view.showError(gson.getMsg());
    } else if (gson.getStatus() == -1) {
      presenter.view.showSessionExpired();
    }
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
    presenter.view.showError("网络错误,请稍后重试");
  }

  @Override
  public void onComplete() {

  }
}
