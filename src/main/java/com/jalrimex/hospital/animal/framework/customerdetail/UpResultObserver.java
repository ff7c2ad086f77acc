package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import io.reactivex.observers.DisposableObserver;

/**
 * Reports the save result; on failure the server message is shown.
 */
class UpResultObserver extends DisposableObserver<UpGson>
{
    final CustomerDetailPresenter presenter;
    UpResultObserver(CustomerDetailPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onNext(UpGson value) {
        if(value.getStatus()==1)
        {
            presenter.view.onBindSuccess();
        }else
        {
            presenter.view.showMessage(value.getMsg());
        }
    }

    /**
     * Network errors are ignored, so no message appears if the save request fails.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
