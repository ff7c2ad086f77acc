/*
 * Handles the addScrapLog reply from AddUselessPresenter.uploadPhoto: status 1 resets the form
 * through the presenter's view, any other status shows the server message, and a failed request
 * prints the trace and shows a retry message.
 */
package com.jalrimex.hospital.animal.framework.store;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

class UploadObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {

    final AddUselessPresenter presenter;

    UploadObserver(AddUselessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 1) {
            presenter.view.resetForm();
        } else {
            presenter.view.showMessage(baseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showMessage("网络错误,重新操作");
    }

    @Override
    public void onComplete() {
    }
}
