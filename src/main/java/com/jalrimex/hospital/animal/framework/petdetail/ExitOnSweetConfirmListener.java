package com.jalrimex.hospital.animal.framework.petdetail;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * "取消绑定" on the rescan prompt: closes it and leaves the screen.
 */
class ExitOnSweetConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final PetDetailFragment fragment;

    ExitOnSweetConfirmListener(PetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Closes the prompt first, then finishes the hosting activity, so choosing this leaves the
        // pet screen as well.
        sweetAlertDialog.dismiss();
        fragment.getActivity().finish();
    }
}
