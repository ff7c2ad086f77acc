/*
 * Click listener for the set_back view of BalanceIndexActivity. Butter Knife's debouncing base
 * drops rapid repeat taps and passes the rest through doClick to the activity's onViewClicked.
 */
package com.jalrimex.hospital.animal.framework.balance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceActivityClickListener extends DebouncingOnClickListener {
    final BalanceIndexActivity activity;
    final BalanceIndexActivity_ViewBinding binding;

    BalanceActivityClickListener(BalanceIndexActivity_ViewBinding binding, BalanceIndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
