/*
 * Receives the reply of queryColor. On status 1 the result is kept in presenter.colorResult, which
 * saveColor reads later, and is shown as the dog tag color; otherwise the server message is shown.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.ColorResultGson;

import io.reactivex.observers.DisposableObserver;

class ColorResultObserver extends DisposableObserver<ColorResultGson>
{
    final CustomerDetailPresenter presenter;
    ColorResultObserver(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onNext(ColorResultGson value) {
        if(value.getStatus()==1)
        {
            presenter.colorResult=value.getResult();
            presenter.view.showDogTagColor(value.getResult());
        }else
        {
            presenter.view.showMessage(value.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only printed, and nothing is shown to the user.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
