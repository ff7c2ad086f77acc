package com.jalrimex.hospital.animal;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.repository.UserManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {
    private SweetAlertDialog progressDialog;

    public void showLoading(String title) {
        if (progressDialog == null) {
            progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        }
        progressDialog.setTitleText(title);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        hideLoading();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /** The server no longer knows the token: forget the user and log in again. */
    public void onLoginExpired() {
        showMessage("登录已过期，请重新登录");
        MyApplication.getInstance().setUser(null);
        UserManager.getInstance().clearUsers();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
