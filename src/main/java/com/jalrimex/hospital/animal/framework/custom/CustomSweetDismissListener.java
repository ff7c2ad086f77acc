/*
 * Dismisses the SweetAlertDialog whose button was clicked and does nothing else.
 */
package com.jalrimex.hospital.animal.framework.custom;

import cn.pedant.SweetAlert.SweetAlertDialog;

class CustomSweetDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final CustomFragment fragment;

    CustomSweetDismissListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
