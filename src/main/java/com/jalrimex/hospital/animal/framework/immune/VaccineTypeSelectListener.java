package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Stores the chosen vaccine type index and shows its name.
 */
class VaccineTypeSelectListener implements MaterialDialog.ListCallback {
  final ImmuneFragment fragment;

  VaccineTypeSelectListener(ImmuneFragment fragment) {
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
    // SubmitVanceClickListener uses this index into vaccineTypes, so vaccineNames must share its
    // order.
    fragment.typeIndex = which;
    dialog.dismiss();
    fragment.tvCurrentType.setText(fragment.vaccineNames.get(which));
  }
}
