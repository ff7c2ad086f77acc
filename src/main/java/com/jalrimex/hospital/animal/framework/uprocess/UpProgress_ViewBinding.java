/*
 * Assigns UpProgress's tab strip and pager from the layout, throwing if either is absent or of the
 * wrong type. unbind clears them, and a second unbind throws IllegalStateException.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;

public class UpProgress_ViewBinding implements Unbinder {
  private UpProgress target;

  public UpProgress_ViewBinding(UpProgress target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UpProgress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vPager = null;
  }
}
