/*
 * Connects a StoreUselessListAdapter.ViewHolder to one row's title text and photo views. Both are
 * found by id and must exist with those classes, and unbind nulls both fields.
 */
package com.jalrimex.hospital.animal.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class StoreUselessListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreUselessListAdapter.ViewHolder target;

  public StoreUselessListAdapter$ViewHolder_ViewBinding(StoreUselessListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreUselessListAdapter.ViewHolder target = this.target;
    // Clearing target first means that calling unbind twice throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.image = null;
  }
}
