/*
 * Debounced click listener that passes the clicked view to UsercenterActivity.onClick, so the
 * activity decides what to do by which view fired; the binding reference is only stored.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UsercenterAccountManagerClick extends DebouncingOnClickListener {
    final UsercenterActivity_ViewBinding binding;
    final UsercenterActivity activity;

    UsercenterAccountManagerClick(UsercenterActivity_ViewBinding binding, UsercenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
