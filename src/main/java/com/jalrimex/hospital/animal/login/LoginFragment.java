/*
 * Login screen view. It inflates and binds the two fields and the button, prefills the last saved
 * username and attaches LoginClickListener. showLoading creates the progress dialog that
 * showLoginSuccess and showLoginError later change, so those two expect showLoading to have run
 * first. onResume and onPause forward to the presenter's start and stop, and stop drops any
 * pending login result.
 */
package com.jalrimex.hospital.animal.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalrimex.hospital.animal.BaseFragment;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.home.IndexHomeActivity;

public class LoginFragment extends BaseFragment implements  LoginView{
    @BindView(R.id.Button)
    Button button;
    @BindView(R.id.login_username)
    EditText loginUsername;
    @BindView(R.id.user_password)
    EditText userPassword;
    LoginPresenterImpl presenter;
    /**
     * Replaced with a new dialog on each showLoading call; the result handlers act on whichever
     * dialog was created last.
     */
    SweetAlertDialog dialog;
    public static LoginFragment newInstance() {
        return new LoginFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_login,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void setPresenter(LoginPresenterImpl presenter) {
        this.presenter=presenter;
    }

    /**
     * Opens IndexHomeActivity and finishes the host activity, so back from home does not return to
     * login.
     */
    public void showLoginSuccess(String success) {
        dialog.dismiss();
        Toast.makeText(getActivity(),success,Toast.LENGTH_LONG).show();
        startActivity(new Intent(getActivity(), IndexHomeActivity.class));
        getActivity().finish();
    }

    /**
     * Turns the open progress dialog into an error dialog in place, with a confirm button that
     * closes it through DialogDismissListener.
     */
    public void showLoginError(String error) {
        dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        dialog.setTitleText("登录错误");
        dialog.setContentText(error);
        dialog.setCancelText("确认").setCancelClickListener(new DialogDismissListener(this));
    }

    public void showLoading(String message) {
        dialog=new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(message);
        dialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Empty until a login succeeds, when LoginObserver stores the username under the same key.
        String username=getActivity().getSharedPreferences("login_msg",Context.MODE_PRIVATE).getString("username","");
        loginUsername.setText(username);
        button.setOnClickListener(new LoginClickListener(this));
    }
   @Override
    public void onResume() {
        super.onResume();
        // presenter is set by the LoginPresenterImpl constructor in the activity's onCreate, which
        // runs before this.
        presenter.start();
    }
    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }
}
