/*
 * Receives the server's reply to a customer lookup by scanned code and turns it into a screen
 * action. It either opens that customer's detail with the returned id and the code, or shows the
 * server's message or a network error.
 */
package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.data.entity.reponse.IntegerGson;

class CustomDetailObserver extends io.reactivex.observers.DisposableObserver<IntegerGson> {
    final CustomListPresenter presenter;
    final  String code;
    CustomDetailObserver(CustomListPresenter presenter,String code){
        this.presenter=presenter;
        this.code=code;
    }


    @Override
    public void onNext(IntegerGson gson) {
        if (gson.getStatus()==1){
            // A status-1 reply whose result is 0 opens nothing and shows no error.
            if (gson.getResult()!=0)
            presenter.view.openCustomerDetail(gson.getResult(),code);
        }else{
            presenter.view.showError(gson.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError("网络错误,请稍后重试");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
