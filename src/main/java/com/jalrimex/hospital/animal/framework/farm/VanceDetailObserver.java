/*
 * Receives one single-record server response for VanceDetailActivity and either hands the record
 * to the activity or shows the server's message as a toast.
 */
package com.jalrimex.hospital.animal.framework.farm;

import android.widget.Toast;

import com.jalrimex.hospital.animal.data.entity.VanceDetail;
import com.jalrimex.hospital.animal.data.entity.reponse.CommonOneGson;

/**
 * Shows the vaccination record when the status is 1; otherwise the server message.
 */
class VanceDetailObserver extends io.reactivex.observers.DisposableObserver<CommonOneGson<VanceDetail>> {
    final VanceDetailActivity activity;

    VanceDetailObserver(VanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(CommonOneGson<VanceDetail> gson) {
        if (gson.getStatus() == 1) {
            activity.show(gson.getResult());
        } else {
            Toast.makeText(activity, gson.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every stream error, whatever its kind, ends in the same fixed network-error toast, and
        // nothing is retried.
        Toast.makeText(activity, "网络错误,请稍后重试", Toast.LENGTH_LONG).show();
    }

    /**
     * Nothing to do on completion, because the single response is handled entirely in onNext.
     */
    @Override
    public void onComplete() {
    }
}
