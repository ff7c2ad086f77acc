/*
 * Fills DogCardCustomListFrament's view fields from its inflated layout by id, using ButterKnife's
 * required-view lookups. It also routes the roll-call button's clicks through
 * DogCardBindingClickListener. unbind nulls those fields and removes the click listener, and it
 * can run only once per binding.
 */
package com.jalrimex.hospital.animal.framework.dogcard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.CircleButton;

public class DogCardCustomListFrament_ViewBinding implements Unbinder {
  private DogCardCustomListFrament target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View rollCallView;

  public DogCardCustomListFrament_ViewBinding(final DogCardCustomListFrament target, View source) {
    this.target = target;

    View view;
    target.pullList = Utils.findRequiredViewAsType(source, R.id.list, "field 'pullList'", PagingListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
    // Required lookups throw if the id is absent from the layout, or if castView finds the view is
    // not a CircleButton.
    view = Utils.findRequiredView(source, R.id.roll_call, "field 'rollCall' and method 'onClick'");
    target.rollCall = Utils.castView(view, R.id.roll_call, "field 'rollCall'", CircleButton.class);
    rollCallView = view;
    view.setOnClickListener(new DogCardBindingClickListener(this, target));
    target.likeAll = Utils.findRequiredViewAsType(source, R.id.like_all, "field 'likeAll'", TextView.class);
    target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DogCardCustomListFrament target = this.target;
    // A second unbind finds target already null and throws.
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
