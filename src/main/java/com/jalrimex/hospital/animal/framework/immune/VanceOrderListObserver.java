/*
 * Receives the appointment-list response and routes it to the fragment. A successful status goes
 * to onOrderListLoaded; anything else goes to showError.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.data.entity.VanceOrderList;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonGson;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands the loaded appointments to the list, or its error.
 */
class VanceOrderListObserver extends DisposableObserver<CommonGson<VanceOrderList>> {
    final VanceOrderListFrament view;

    VanceOrderListObserver(VanceOrderListFrament view) {
        this.view = view;
    }

    @Override
    public void onNext(CommonGson<VanceOrderList> gson) {
        // Status 1 is the only success value; any other status shows the server's own message.
        if (gson.getStatus() == 1) {
            view.onOrderListLoaded(gson.getResult());
        } else {
            view.showError(gson.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request ends the stream here, and the user sees a fixed network-error text
        // instead of the exception.
        view.showError("网络错误,请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
