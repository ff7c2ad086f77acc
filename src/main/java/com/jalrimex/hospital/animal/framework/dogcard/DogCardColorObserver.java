/*
 * Receives the colour lookup started by loadColors. On status 1 it caches the result on the
 * presenter and then passes it to the view. Any other status shows a confirm dialog with the
 * server message, and a network failure shows a fixed error text.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.jalrimex.hospital.animal.data.entity.reponse.ColorResultGson;

import io.reactivex.observers.DisposableObserver;

class DogCardColorObserver extends DisposableObserver<ColorResultGson> {
    final DogCardCustomerDetailPresenter presenter;

    DogCardColorObserver(DogCardCustomerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onNext(ColorResultGson colorResultGson) {
        if (colorResultGson.getStatus() == 1) {
            // The result is cached on the presenter so later presenter code can reuse the last
            // successful lookup; a failed lookup leaves the previous value in place.
            presenter.colorResult = colorResultGson.getResult();
            presenter.view.showColorResult(colorResultGson.getResult());
        } else {
            presenter.view.showConfirmDialog(colorResultGson.getMsg());
        }
    }

    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showMessage("网络错误,请稍后重试");
    }

    public void onComplete() {

    }
}
