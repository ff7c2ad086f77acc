package com.jalrimex.hospital.animal;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalrimex.hospital.animal.common.MyApplication;
import com.jalrimex.hospital.animal.login.LoginActivity;
import com.jalrimex.hospital.animal.repository.UserManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of the app's fragments: a progress dialog while a request runs, and the way back to login
 * when the server no longer knows the token.
 */
public class BaseFragment extends Fragment {
    /**
     * Only one dialog is tracked at a time; hideLoading() drops the reference after dismissing it.
     */
    private SweetAlertDialog loading;

    public void showLoading(String message) {
        // Any dialog still showing is dismissed first, so a second call never leaves an earlier
        // one on screen with nothing left to close it.
        hideLoading();
        loading = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        loading.setTitleText(message);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /** The record is saved (the id the server gave it): the progress closes while its photos go up in the background. */
    public void prepareUpload(String id) {
        hideLoading();
    }

    /** Closes the progress dialog and shows the message. */
    public void showMessage(String message) {
        hideLoading();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /** The saved login is dropped and the login screen opens in place of this one. */
    public void goToLogin() {
        hideLoading();
        Toast.makeText(getActivity(), "登录已过期，请重新登录", Toast.LENGTH_LONG).show();
        // Both the in-memory user and the stored users are cleared before the login screen starts,
        // so it has no login to reuse.
        MyApplication.getInstance().setUser(null);
        UserManager.getInstance().clearUsers();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        // The host activity closes, so going back does not return to a screen of the expired
        // login.
        getActivity().finish();
    }

    /** A request ended without rows to show; fragments hide their own progress views. */
    public void hideLoading(String msg) {
        hideLoading();
    }

    /** The server had nothing to show. */
    public void showEmpty() {
        // Same as hideLoading(): the message argument is not used here.
        hideLoading("");
    }
}
