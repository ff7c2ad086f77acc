/*
 * Starts the login screen. It sets the layout, binds views, registers the activity with
 * MyApplication and titles the toolbar. It then finds or adds a LoginFragment in contentFrame and
 * builds a LoginPresenterImpl for it. The presenter's constructor calls fragment.setPresenter, and
 * onCreate ends before the fragment resumes. Because of that order, the presenter.start call in
 * the fragment's onResume finds a presenter.
 */
package com.jalrimex.hospital.animal.login;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.common.RetrofitClient;
import com.jalrimex.hospital.animal.framework.BaseActivity;
import com.jalrimex.hospital.animal.repository.UserRepositoryFactory;
import com.jalrimex.hospital.animal.repository.UserManager;
import com.jalrimex.hospital.animal.util.FragmentUtils;
import com.jalrimex.hospital.animal.scheduler.AppSchedulers;

/**
 * Hosts the login fragment and wires it to a presenter built from the user repository, the login
 * API and the "login_msg" preferences.
 */
public class LoginActivity extends BaseActivity {
    LoginPresenterImpl presenter;
    @BindView(R.id.contentFrame)
    FrameLayout contentFrame;

    /**
     * Back on the login screen ends the app. It finishes every activity MyApplication tracks,
     * finishes this one and then ends the process with System.exit(0).
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MyApplication.getInstance().finishAll();
        finish();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        MyApplication.getInstance().addActivity(this);
        setToolbarTitle("登录");
        hideBackButton();
        com.orhanobut.logger.Logger.d("开始进入");
        // After recreation the FragmentManager has already restored the fragment into
        // contentFrame, so a new one is added only when none is found; otherwise two would be
        // stacked.
        LoginFragment fragment= (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if(fragment==null) {
            fragment=LoginFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
        // "login_msg" is the same preferences file LoginFragment reads to prefill the username and
        // LoginObserver writes after a successful login.
        presenter=new LoginPresenterImpl(UserRepositoryFactory.createRepository(UserManager.getInstance(), RetrofitClient.getInstance(this).createLoginApi()),fragment,AppSchedulers.getInstance(),getSharedPreferences("login_msg",Context.MODE_PRIVATE));
    }
}
