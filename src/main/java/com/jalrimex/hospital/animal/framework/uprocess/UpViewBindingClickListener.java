/*
 * Click handler that the binding attaches to like_all_find. The debouncing base class drops rapid
 * repeats, and each accepted click calls UpProressFragment.onClick.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpViewBindingClickListener extends DebouncingOnClickListener {
  final UpProressFragment_ViewBinding binding;
  final UpProressFragment target;

  UpViewBindingClickListener(UpProressFragment_ViewBinding binding, UpProressFragment fragment) {
    this.binding = binding;
    target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
