package com.jalrimex.hospital.animal.framework.petdetail;

import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

/**
 * Result of QR code generation; status 1 shows the bound code, any other status offers a rescan
 * with the server message.
 */
class QrCodeSubscriber extends c.a.g.c_2<UpGson> {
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
     * Errors are swallowed here, so a failed request leaves the loading state as it was.
     */
    @Override
    public void onError(Throwable th) {
    }
}
