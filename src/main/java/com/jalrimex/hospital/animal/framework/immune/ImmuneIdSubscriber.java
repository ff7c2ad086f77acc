/*
 * Handles the reply to ImmunePresenter's idempotent-key request. On status 1 it stores the
 * returned string as the presenter's immuneId. If a prepared form and image list came with it, it
 * then goes straight on to uploadVance. Any other status shows the server's message through the
 * presenter's view.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

class ImmuneIdSubscriber extends DisposableObserver<CommonOneGson<String>> {
    final ImmunePresenter presenter;
    final Map params;
    final List paths;

    ImmuneIdSubscriber(ImmunePresenter presenter, Map params, List paths) {
        this.presenter = presenter;
        this.params = params;
        this.paths = paths;
    }

    @Override
    public void onNext(CommonOneGson<String> data) {
        if (data.getStatus() == 1) {
            presenter.immuneId = data.getResult();
            // The upload follows only when both are non-null; otherwise the key is just stored for
            // a later submit.
            if (params != null && paths != null) {
                presenter.uploadVance(params, paths);
            }
        } else {
            presenter.view.showError(data.getMsg());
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
