/*
 * Click listener the view binding attaches to the scan button. ButterKnife's debouncing base
 * ignores repeated clicks in quick succession and forwards one click to the fragment's onClick,
 * which requests the camera permissions.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RollCallClickListener extends DebouncingOnClickListener {
    final FireOrderListFrament_ViewBinding binding;
    final FireOrderListFrament fragment;

    RollCallClickListener(FireOrderListFrament_ViewBinding fireOrderListFrament_ViewBinding, FireOrderListFrament fireOrderListFrament) {
        binding = fireOrderListFrament_ViewBinding;
        fragment = fireOrderListFrament;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
