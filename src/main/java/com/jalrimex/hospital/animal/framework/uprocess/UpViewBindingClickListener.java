package com.jalrimex.hospital.animal.framework.uprocess;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced tap forwards to the list fragment's onClick, which has an empty body.
 */
class UpViewBindingClickListener extends DebouncingOnClickListener {
  final UpProressFragment_ViewBinding binding;
  final UpProressFragment target;

  UpViewBindingClickListener(UpProressFragment_ViewBinding upprofragment_viewbinding, UpProressFragment upprofragment) {
    binding = upprofragment_viewbinding;
    target = upprofragment;
  }

  @Override
  public void doClick(View view) {
    target.onClick();
  }
}
