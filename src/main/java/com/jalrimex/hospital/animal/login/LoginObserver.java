/*
 * Receives the login response on the main thread and reports it to the fragment. A successful
 * response with a result is stored in MyApplication, AppConfig, the repository and the "login_msg"
 * username before the success screen opens. A null response, an empty result or a non-1 status
 * gives an error message. onError covers failed requests.
 */
package com.jalrimex.hospital.animal.login;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.AppConfig;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.data.entity.reponse.UserGson;

import io.reactivex.observers.DisposableObserver;

class LoginObserver extends DisposableObserver<UserGson> {
    final LoginPresenterImpl presenter;
    LoginObserver(LoginPresenterImpl presenter) {

        this.presenter=presenter;
    }

    @Override
    public void onNext(UserGson userGson) {
        if(userGson==null) {
            presenter.view.showLoginError(presenter.view.getString(R.string.Unknow_error));
        } else if(userGson.getStatus()!=1){
            // The server's own message is shown when present; otherwise a local username or
            // password message is shown.
            presenter.view.showLoginError(userGson.getMsg()==null? presenter.view.getString(R.string.Error_password_or_username_not_exist):userGson.getMsg());
        } else if(userGson.getStatus()==1&& userGson.getResult()!=null){
            MyApplication.getInstance().setUser(userGson.getResult());
            // Stored before showLoginSuccess opens the home screen, so the token and city id are
            // set when it starts.
            AppConfig.token=userGson.getResult().getToken();
            AppConfig.cityId = userGson.getResult().getCityId();
            presenter.repository.saveUser(userGson.getResult());
            // commit writes synchronously, so the username is saved before the activity finishes
            // and is prefilled next time.
            presenter.preferences.edit().putString("username",userGson.getResult().getUserName()).commit();
            presenter.view.showLoginSuccess(presenter.view.getString(R.string.login_success));
        } else {
            presenter.view.showLoginError(presenter.view.getString(R.string.Unknow_error));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showLoginError(presenter.view.getString(R.string.network_error));
    }

    @Override
    public void onComplete() {

    }

}
