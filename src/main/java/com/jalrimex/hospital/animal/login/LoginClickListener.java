/*
 * Handles the login button. It reads the username and password from the fragment's fields, stops
 * at the first empty one, shows a progress dialog and passes the username with the MD5 of the
 * password to the presenter.
 */
package com.jalrimex.hospital.animal.login;

import android.view.View;
import android.widget.Toast;

import com.jalrimex.hospital.animal.util.PasswordEncoder;

/**
 * Trims both fields; an empty one is pointed out and nothing is submitted.
 */
class LoginClickListener implements View.OnClickListener {
    final LoginFragment fragment;
    LoginClickListener(LoginFragment fragment) {
        this.fragment=fragment;

    }

    @Override
    public void onClick(View v) {
        String loginUsername=fragment.loginUsername.getText().toString().trim();
        // The username is checked before the password is read, so at most one warning toast
        // appears per tap.
        if(loginUsername.equals("")) {
            Toast.makeText(fragment.getActivity(),"用户名不能为空",Toast.LENGTH_LONG).show();
            return;
        }
        String userPassword=fragment.userPassword.getText().toString().trim();
        if(userPassword.equals("")) {
            Toast.makeText(fragment.getActivity(),"密码不能为空",Toast.LENGTH_LONG).show();
            return;
        }
        // This must come before login, because the presenter's result handlers reuse the dialog
        // this creates.
        fragment.showLoading("正在提交");
        // The trimmed password is hashed, so " abc " and "abc" submit the same value.
        fragment.presenter.login(loginUsername, PasswordEncoder.md5(userPassword));
    }
}
