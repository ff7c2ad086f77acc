/*
 * Click handler that the view binding attaches to like_all_find. The debouncing base class drops
 * rapid repeat clicks, and each accepted click calls the fragment's onClick, which opens the date
 * picker.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GridViewBindingClickListener extends DebouncingOnClickListener {
  final GridProressFragment_ViewBinding binding;
  final GridProressFragment target;

  GridViewBindingClickListener(GridProressFragment_ViewBinding binding, GridProressFragment fragment) {
    this.binding = binding;
    target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
