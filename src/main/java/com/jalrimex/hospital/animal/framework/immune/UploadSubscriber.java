/*
 * Handles the answer to addImmuneInfo. It always hides loading first. On status 1 it passes the
 * image paths to FileUtils.deleteFiles and reports success. Status 502 shows the server's message
 * but keeps the presenter's immuneId. Any other status also empties immuneId, so the next
 * submitVance fetches a new key.
 */
package com.jalrimex.hospital.animal.framework.immune;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;
import com.jalrimex.hospital.animal.util.FileUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

class UploadSubscriber extends DisposableObserver<BaseResponse> {
    final ImmunePresenter presenter;
    final List images;

    UploadSubscriber(ImmunePresenter presenter, List images) {
        this.presenter = presenter;
        this.images = images;
    }

    @Override
    public void onNext(BaseResponse data) {
        presenter.view.hideLoading();
        if (data.getStatus() == 1) {
            FileUtils.deleteFiles(images);
            presenter.view.showSuccess("上传成功");
        } else if (data.getStatus() == 502) {
            presenter.view.showError(data.getMsg());
        } else {
            presenter.immuneId = "";
            presenter.view.showError(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request shows a fixed network message and leaves immuneId as it was.
        e.printStackTrace();
        presenter.view.showError("网络错误,请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
