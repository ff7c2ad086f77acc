/*
 * Handles the ID-card search button. An empty value after trimming editIdcard only shows a prompt.
 * Anything else goes to the presenter's searchByIdentification, and then the keyboard is hidden.
 * Unlike the name search, no refresh spinner is started.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.view.View;
import android.widget.Toast;

import com.jalrimex.hospital.animal.util.KeyboardUtils;

class IdcardSearchClickListener implements View.OnClickListener {
    final ManagerFragment fragment;

    IdcardSearchClickListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String idcard = fragment.editIdcard.getText().toString().trim();
        if (idcard.equals("")) {
            Toast.makeText(fragment.getActivity(), "请输入身份证号", Toast.LENGTH_LONG).show();
        } else {
            fragment.presenter.searchByIdentification(idcard);
            KeyboardUtils.hideKeyboard(fragment.btnIdcardSearch);
        }
    }

}
