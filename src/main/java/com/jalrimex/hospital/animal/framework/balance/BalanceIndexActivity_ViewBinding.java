/*
 * Connects BalanceIndexActivity to its layout. The constructor fills the tabs and vPager fields
 * and attaches the set_back click listener, and unbind undoes both.
 */
package com.jalrimex.hospital.animal.framework.balance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;

public class BalanceIndexActivity_ViewBinding implements Unbinder {
  private BalanceIndexActivity target;

  private View clickView;

  public BalanceIndexActivity_ViewBinding(final BalanceIndexActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so layout
    // mismatches fail as soon as binding runs.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.set_back, "method 'onViewClicked'");
    clickView = view;
    view.setOnClickListener(new BalanceActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    BalanceIndexActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vPager = null;

    // Detaching the listener removes the view's path to the activity through
    // BalanceActivityClickListener.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
