/*
 * Presenter that runs the login request and routes its result. The constructor links itself to the
 * fragment through setPresenter. login runs repository.login on the computation scheduler and
 * hands the result to a LoginObserver on the main thread. The fields are package-visible so
 * LoginObserver can reach the view, repository and preferences. stop clears tracked subscriptions.
 */
package com.jalrimex.hospital.animal.login;

import android.content.SharedPreferences;

import com.jalrimex.hospital.animal.repository.UserRepositoryFactory;
import com.jalrimex.hospital.animal.util.RequestHeaders;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoginPresenterImpl implements LoginPresenter {
    UserRepositoryFactory repository;
    LoginFragment view;
    private AppSchedulers schedulerProvider;
    private CompositeDisposable disposables;
    SharedPreferences preferences;
    public LoginPresenterImpl(UserRepositoryFactory repository, LoginFragment view, AppSchedulers schedulerProvider, SharedPreferences preferences){
        this.repository=repository;
        this.schedulerProvider=schedulerProvider;
        this.view=view;
        this.view.setPresenter(this);
        this.disposables=new CompositeDisposable();
        this.preferences=preferences;
    }


    public void login(String loginUsername, String userPassword){
        // Drops any earlier pending request, so only the latest tap reports back to the dialog.
        disposables.clear();
        // The device id comes from the fragment's context, so login must run while the fragment is
        // attached.
        Disposable disposable=repository.login(loginUsername,userPassword, RequestHeaders.getDeviceId(view.getContext())).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.mainThread()).subscribeWith(new LoginObserver(this));
        disposables.add(disposable);
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Called from onPause, so a response that arrives after the screen is left is never
        // delivered to the view.
        disposables.clear();
    }
}
