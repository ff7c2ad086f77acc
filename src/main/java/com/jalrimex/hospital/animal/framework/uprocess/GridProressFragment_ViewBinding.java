/*
 * Fills GridProressFragment's @BindView fields from the inflated layout and routes taps on
 * like_all_find to its onClick; unbind undoes both. The constructor must run before the fragment
 * uses those fields, and unbind may run only once.
 */
package com.jalrimex.hospital.animal.framework.uprocess;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.stickgrid.StickyGridHeadersGridView;

public class GridProressFragment_ViewBinding implements Unbinder {
  private GridProressFragment target;

  /**
   * Kept so unbind can remove the click listener from this same view.
   */
  private View viewLikeAllFind;

  public GridProressFragment_ViewBinding(final GridProressFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the message.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.likeAll = Utils.findRequiredViewAsType(source, R.id.like_all, "field 'likeAll'", TextView.class);
    // Found once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.like_all_find, "field 'likeAllFind' and method 'onClick'");
    target.likeAllFind = Utils.castView(view, R.id.like_all_find, "field 'likeAllFind'", RelativeLayout.class);
    viewLikeAllFind = view;
    view.setOnClickListener(new GridViewBindingClickListener(this, target));
    target.assetGrid = Utils.findRequiredViewAsType(source, R.id.asset_grid, "field 'assetGrid'", StickyGridHeadersGridView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GridProressFragment target = this.target;
    // A second call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.tvCount = null;
    target.likeAll = null;
    target.likeAllFind = null;
    target.assetGrid = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the view's reference to the fragment, which the listener holds.
    viewLikeAllFind.setOnClickListener(null);
    viewLikeAllFind = null;
  }
}
