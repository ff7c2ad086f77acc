/*
 * Forwards taps on the confirm view to ImageDelActivity.onClick, through ButterKnife's debouncing
 * listener, which suppresses rapid repeat taps.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final ImageDelActivity_ViewBinding binding;

  final ImageDelActivity activity;

  ConfirmClickListener(ImageDelActivity_ViewBinding binding, ImageDelActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
