package com.jalrimex.hospital.animal;

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {
    private SweetAlertDialog loading;

    /** Shows a progress dialog with the given title (one at a time). */
    public void showLoading(String title) {
        hideLoading();
        loading = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE).setTitleText(title);
        loading.setCancelable(false);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
