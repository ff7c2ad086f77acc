/*
 * Forwards debounced clicks on rel_vance_source to the fragment's onClick, which tells this row
 * apart from the others by the view passed in.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VanceSourceClickListener extends DebouncingOnClickListener {
  final PetDetailFragment_ViewBinding binding;

  final PetDetailFragment fragment;

  VanceSourceClickListener(
      PetDetailFragment_ViewBinding binding,
      PetDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
