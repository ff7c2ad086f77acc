/*
 * Closes the activity hosting the given ImmuneFragment when clicked, rather than just removing the
 * fragment.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final ImmuneFragment fragment;

  BackClickListener(ImmuneFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().finish();
  }
}
