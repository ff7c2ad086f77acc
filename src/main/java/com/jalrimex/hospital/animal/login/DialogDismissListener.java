/*
 * Click listener for SweetAlertDialog buttons. It closes the dialog it is handed and holds the
 * LoginFragment it was made for.
 */
package com.jalrimex.hospital.animal.login;

import cn.pedant.SweetAlert.SweetAlertDialog;

class DialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final LoginFragment fragment;
    DialogDismissListener(LoginFragment fragment) {

        this.fragment=fragment;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
            sweetAlertDialog.dismiss();
    }
}
