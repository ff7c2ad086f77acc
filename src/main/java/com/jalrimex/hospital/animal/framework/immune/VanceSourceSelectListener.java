package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Stores the chosen vaccine source index and shows its name.
 */
class VanceSourceSelectListener implements MaterialDialog.ListCallback {
  final ImmuneFragment fragment;

  VanceSourceSelectListener(ImmuneFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Called when an item in the list is selected.
   *
   * @param dialog        The dialog showing the list.
   * @param view          The view of the item that was clicked.
   * @param which         The index of the item that was selected.
   * @param text          The string value of the item that was selected.
   */
  @Override
  public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
    // Read back as an index into sources on submit, so sourceNames must share that order.
    fragment.sourceIndex = which;
    dialog.dismiss();
    fragment.tvCuurentFrom.setText(fragment.sourceNames.get(which));
  }
}
