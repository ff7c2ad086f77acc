/*
 * Receives the vaccine base-data response for ImmunePresenter. Status 1 caches the result in
 * presenter.vance. Any other status shows the server message, and a failed request only prints its
 * stack trace.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;
import com.jalrimex.hospital.animal.data.entity.reponse.VanceBase;

class VanceBaseObserver extends io.reactivex.observers.DisposableObserver<CommonOneGson<VanceBase>> {
  final ImmunePresenter presenter;

  final int requestType;

  VanceBaseObserver(ImmunePresenter presenter, int requestType) {
    this.presenter = presenter;
    this.requestType = requestType;
  }

  @Override
  public void onNext(CommonOneGson<VanceBase> gson) {
    if (gson.getStatus() == 1) {
      presenter.vance = gson.getResult();
      // A requestType of 0 only caches the data; any other value also opens the factory dialog for
      // that type with the cached data.
      if (requestType != 0)
        presenter.view.showFactoryDialog(requestType, presenter.vance);
    } else {
      presenter.view.showError(gson.getMsg());
    }
  }

  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
  }

  @Override
  public void onComplete() {

  }
}
