/*
 * Handles the button next to editName. Empty trimmed text only shows a prompt. Otherwise the
 * refresh spinner starts, the text goes to searchByRfid, and the keyboard is hidden. showCustomers
 * or openCustomerById later stops the spinner.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.view.View;
import android.widget.Toast;

import com.jalrimex.hospital.animal.util.KeyboardUtils;

class NameSearchClickListener implements View.OnClickListener {
    final ManagerFragment fragment;

    NameSearchClickListener(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String name = fragment.editName.getText().toString().trim();
        if (name.equals("")) {
            Toast.makeText(fragment.getActivity(), "请输入生物编号", Toast.LENGTH_LONG).show();
        } else {
            fragment.swipeRefreshLayout.setRefreshing(true);
            fragment.presenter.searchByRfid(name);
            KeyboardUtils.hideKeyboard(fragment.btnRfidSearch);
        }
    }
}
