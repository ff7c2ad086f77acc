package com.jalrimex.hospital.animal;

import android.app.ProgressDialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {
    private ProgressDialog loadingDialog;

    /** Shows a modal "loading" dialog with the given text. */
    public void showLoading(String msg) {
        if (getActivity() == null) return;
        dismissLoadingDialog();
        loadingDialog = ProgressDialog.show(getActivity(), null, msg);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** A request ended without rows to show; fragments hide their own progress views. */
    public void hideLoading(String msg) {
        dismissLoadingDialog();
    }

    public void showMessage(String msg) {
        dismissLoadingDialog();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
        }
    }

    /** The server had nothing to show. */
    public void showEmpty() {
        hideLoading("");
    }
}
