/*
 * Routes each reply to a dog card list request to the presenter's view: status 1 shows the cards,
 * status 0 shows the reply's message, and status -1 sends the user to login.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import com.jalrimex.hospital.animal.data.entity.DogCardItem;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonGson;
import com.jalrimex.hospital.animal.util.StringUtils;

import java.util.ArrayList;

class DogCardObserver extends io.reactivex.observers.DisposableObserver<CommonGson<DogCardItem>> {
    final DogCardListPresenter owner;

    DogCardObserver(DogCardListPresenter dogCardListPresenter) {
        this.owner = dogCardListPresenter;
    }

    @Override
    public void onNext(CommonGson<DogCardItem> commonGson) {
        // A null reply, or a status other than 1, 0 or -1, leaves the view untouched.
        if (commonGson != null) {
            if (commonGson.getStatus() == 1) {
                // A null result still calls showCards, with an empty list, so the view learns that
                // loading succeeded.
                if (commonGson.getResult() == null) {
                    this.owner.view.showCards(new ArrayList());
                    return;
                } else {
                    this.owner.view.showCards(commonGson.getResult());
                    return;
                }
            }
            if (commonGson.getStatus() == 0) {
                this.owner.view.showError(StringUtils.nullToEmpty(commonGson.getMsg()));
            } else if (commonGson.getStatus() == -1) {
                this.owner.view.goToLogin();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // Every failure, network or otherwise, gets this one fixed message, and the stack trace
        // goes to standard error.
        this.owner.view.showError("网络错误,稍后重试");
        th.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
