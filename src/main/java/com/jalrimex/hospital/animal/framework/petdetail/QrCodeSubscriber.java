package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

/**
 * Result of the dog-tag binding; status 1 shows the bound code, any other status offers a rescan
 * with the server message.
 */
class QrCodeSubscriber extends io.reactivex.observers.DisposableObserver<UpGson> {
    final PetDetailPresenter presenter;

    QrCodeSubscriber(PetDetailPresenter petDetailPresenter) {
        this.presenter = petDetailPresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(UpGson upGson) {
        if (upGson.getStatus() == 1) {
            this.presenter.fragment.showBindSuccess(upGson.getResult().getQrcode());
        } else {
            this.presenter.fragment.showRescanDialog(upGson.getMsg());
        }
    }

    /**
     * A failed request turns the loading dialog into the error prompt, as the other subscribers do.
     */
    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        this.presenter.fragment.updateLoadingTitle("网络错误,重新操作");
    }
}
