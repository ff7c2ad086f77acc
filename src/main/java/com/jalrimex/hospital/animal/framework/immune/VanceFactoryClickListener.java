/*
 * Debounced click listener that passes each accepted click, along with its view, on to
 * ImmuneFragment.onClick for handling.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VanceFactoryClickListener extends DebouncingOnClickListener {
  final ImmuneFragment_ViewBinding binding;

  final ImmuneFragment fragment;

  VanceFactoryClickListener(ImmuneFragment_ViewBinding binding, ImmuneFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
