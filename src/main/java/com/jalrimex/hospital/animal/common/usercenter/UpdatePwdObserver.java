/*
 * Receives the password-reset reply on the main thread and acts on the activity's progress dialog.
 * On success it closes the screen; on failure it reshapes the dialog into an error.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.widget.Toast;

import io.reactivex.observers.DisposableObserver;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalrimex.hospital.animal.data.entity.reponse.UpGson;

class UpdatePwdObserver extends DisposableObserver<UpGson> {
    final UpdatePwdActivity activity;

    UpdatePwdObserver(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(UpGson updateGson) {

        // Status 1 closes the screen. Any other status turns the dialog into an error showing the
        // server message.
        if(updateGson.getStatus() == 1){
            activity.dialog.dismiss();
            Toast.makeText(activity.getApplicationContext(), "修改密码成功", Toast.LENGTH_LONG).show();
            activity.finish();
        }else {
            activity.dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
            activity.dialog.setTitleText(updateGson.getMsg());
        }
    }

    /**
     * Any failed request, whether from a network error or a bad response, leaves the dialog open
     * in error form with a fixed retry message.
     */
    @Override
    public void onError(Throwable e) {
        activity.dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        activity.dialog.setTitleText("网络错误,稍后重试");
    }

    /**
     * No work is done here, because the result is fully handled in onNext.
     */
    @Override
    public void onComplete() {
    }
}
