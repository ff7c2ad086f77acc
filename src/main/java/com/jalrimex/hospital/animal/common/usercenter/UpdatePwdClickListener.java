/*
 * Forwards debounced clicks on the password-change button to UpdatePwdActivity.onClick, so quick
 * repeated taps do not send duplicate requests.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdClickListener extends DebouncingOnClickListener {
    final UpdatePwdActivity_ViewBinding binding;
    final UpdatePwdActivity activity;

    UpdatePwdClickListener(UpdatePwdActivity_ViewBinding binding, UpdatePwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick();
    }
}
