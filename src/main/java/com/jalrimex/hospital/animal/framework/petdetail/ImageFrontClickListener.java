/*
 * Forwards debounced clicks on image_front to the fragment's onViewClicked, the handler shared by
 * the three photo views, which identifies the photo by the view passed in.
 */
package com.jalrimex.hospital.animal.framework.petdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageFrontClickListener extends DebouncingOnClickListener {
  final PetDetailFragment_ViewBinding binding;

  final PetDetailFragment fragment;

  ImageFrontClickListener(
      PetDetailFragment_ViewBinding binding,
      PetDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
