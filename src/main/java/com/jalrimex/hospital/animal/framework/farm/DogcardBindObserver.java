/*
 * Shows the outcome of binding a dog card: a success toast and closing the screen on status 1, or
 * the server's message otherwise.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.widget.Toast;

import com.jalrimex.hospital.animal.data.entity.reponse.BaseResponse;

/**
 * Handles the dog card binding: status 1 closes the screen, otherwise the server message shows.
 */
class DogcardBindObserver extends io.reactivex.observers.DisposableObserver<BaseResponse> {
    final EnterBindDogcardActivity activity;

    DogcardBindObserver(EnterBindDogcardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse gson) {
        if (gson.getStatus() == 1) {
            Toast.makeText(activity, "绑定成功", Toast.LENGTH_LONG).show();
            // The screen closes only on success. On any other status it stays open so the user can
            // retry.
            activity.finish();
        } else {
            Toast.makeText(activity, gson.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request leaves the screen open with a generic retry message.
        Toast.makeText(activity, "网络错误,请稍后重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
    }
}
