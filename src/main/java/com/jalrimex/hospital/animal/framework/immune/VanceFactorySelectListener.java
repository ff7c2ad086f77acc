package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrimex.hospital.animal.data.entity.VancceFactory;

import java.util.List;

/**
 * Handles a factory pick: shows the name and keeps the factory uuid as the view's tag.
 */
class VanceFactorySelectListener implements MaterialDialog.ListCallback {
  final ImmuneFragment fragment;
  /**
   * Must match the dialog's item order, since the clicked index is used to look up the factory.
   */
  final List factories;

  VanceFactorySelectListener(ImmuneFragment fragment, List factories) {
    this.fragment = fragment;
    this.factories = factories;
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
    dialog.dismiss();
    fragment.tvVanceFactory.setText(text);
    VancceFactory factory = (VancceFactory) factories.get(which);
    // SubmitVanceClickListener reads this tag as the factory id, falling back to "0" when none is
    // set.
    fragment.tvVanceFactory.setTag(factory.getUuid());
  }
}
