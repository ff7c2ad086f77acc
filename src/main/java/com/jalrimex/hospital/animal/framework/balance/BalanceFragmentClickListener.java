/*
 * Click listener for the set_back view of BalanceIndexFragment. Butter Knife's debouncing base
 * drops rapid repeat taps and passes the rest through doClick to the fragment's onViewClicked.
 */
package com.jalrimex.hospital.animal.framework.balance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceFragmentClickListener extends DebouncingOnClickListener {
    final BalanceIndexFragment fragment;
    final BalanceIndexFragment_ViewBinding binding;

    BalanceFragmentClickListener(BalanceIndexFragment_ViewBinding binding, BalanceIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
