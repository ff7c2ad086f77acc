/*
 * Handles taps on rows of UpProressFragment's list by reading the tapped pet from the fragment's
 * pets list by its position.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class UpItemClickListener implements AdapterView.OnItemClickListener {
  final UpProressFragment fragment;

  UpItemClickListener(UpProressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    try {
      Bundle bundle = new Bundle();
      bundle.putLong("animaid", fragment.pets.get(position).getLocalId());

    } catch (Exception e) {
      // Any failure, such as a position past the end of pets, is shown as a long toast with the
      // exception's message.
      Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
