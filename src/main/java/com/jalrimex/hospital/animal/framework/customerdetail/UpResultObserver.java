/*
 * Handles the reply of the dog tag binding sent by saveColor: status 1 calls onBindSuccess on the
 * fragment, any other status shows the server message, and a failure shows a fixed retry text.
 */
package com.jalrimex.hospital.animal.framework.customerdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

import io.reactivex.observers.DisposableObserver;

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

    @Override
    public void onError(Throwable e) {
        presenter.view.showMessage("网络错误,请稍后重试");
    }

    @Override
    public void onComplete() {

    }
}
