package com.jalrimex.hospital.animal.framework.custom;

import com.jalrimex.hospital.animal.data.entity.reponse.IntegerGson;

/**
 * Opens the vaccination record found for a "MY_" code; a record id of zero leaves the screen as it is.
 */
class CustomCountObserver extends io.reactivex.observers.DisposableObserver<IntegerGson> {
    final CustomListPresenter presenter;

    CustomCountObserver(CustomListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(IntegerGson integerGson) {
        // Only the error code "00000" counts as success; any other code shows the server message.
        if ("00000".equals(integerGson.getErrorCode())) {
            if (integerGson.getResult() != 0) {
                presenter.view.openVanceDetail(integerGson.getResult());
            }
        } else {
            presenter.view.showError(integerGson.getMsg());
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
