/*
 * Fills the fragment's three view fields from the inflated layout and clears them again on unbind.
 * Each view is looked up by id and type, and a missing view makes the constructor fail. The layout
 * must therefore contain edit_text, rv and side_bar with matching view types.
 */
package com.jalrimex.hospital.animal.framework.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.ClearEditText;
import com.xp.wavesidebar.WaveSideBar;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'filterEdit'", ClearEditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterEdit = null;
    target.rv = null;
    target.sideBar = null;
  }
}
