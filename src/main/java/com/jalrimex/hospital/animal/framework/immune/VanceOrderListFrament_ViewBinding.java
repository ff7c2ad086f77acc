/*
 * Binds VanceOrderListFrament's view fields from the inflated layout; ButterKnife's findRequired
 * calls throw when an id is missing or has the wrong type. It also attaches a
 * VanceViewClickListener to the rollCall button. unbind clears every bound field and removes that
 * listener, and it may run only once.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.CircleButton;

public class VanceOrderListFrament_ViewBinding implements Unbinder {
  private VanceOrderListFrament target;

  private View rollCallView;

  public VanceOrderListFrament_ViewBinding(final VanceOrderListFrament target, View source) {
    this.target = target;

    View view;
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pullList, "field 'pullList'", PagingListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rollCall, "field 'rollCall' and method 'onClick'");
    target.rollCall = Utils.castView(view, R.id.rollCall, "field 'rollCall'", CircleButton.class);
    // The rollCall view is kept here so unbind can still remove its listener after the target's
    // field is nulled.
    rollCallView = view;
    view.setOnClickListener(new VanceViewClickListener(this, target));
    target.likeAll = Utils.findRequiredViewAsType(source, R.id.likeAll, "field 'likeAll'", TextView.class);
    target.lineCate = Utils.findRequiredViewAsType(source, R.id.lineCate, "field 'lineCate'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    VanceOrderListFrament target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
    target.swipeRefreshLayout = null;
    target.rollCall = null;
    target.likeAll = null;
    target.lineCate = null;
    target.tvCount = null;

    rollCallView.setOnClickListener(null);
    rollCallView = null;
  }
}
