/*
 * Connects CustomFinishListFrament's fields to its layout and routes rollCall clicks to the
 * fragment's onClick through CustomFinishClickListener. unbind nulls every bound field and
 * detaches that listener.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.CircleButton;

public class CustomFinishListFrament_ViewBinding implements Unbinder {

  private CustomFinishListFrament target;

  private View rollCallView;

  public CustomFinishListFrament_ViewBinding(final CustomFinishListFrament target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so layout errors surface when the fragment binds.
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pullList, "field 'pullList'", PagingListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
    // rollCall is looked up once and used twice: cast into the field, and kept as the click target
    // so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.rollCall, "field 'rollCall' and method 'onClick'");
    target.rollCall = Utils.castView(view, R.id.rollCall, "field 'rollCall'", CircleButton.class);
    rollCallView = view;
    view.setOnClickListener(new CustomFinishClickListener(this, target));
    target.likeAll = Utils.findRequiredViewAsType(source, R.id.like_all, "field 'likeAll'", TextView.class);
    target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomFinishListFrament target = this.target;
    // target doubles as the "still bound" flag: null means unbind already ran, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
    target.swipeRefreshLayout = null;
    target.rollCall = null;
    target.likeAll = null;
    target.lineCate = null;
    target.tvCount = null;

    // Removing the listener drops the view's path back to the fragment through
    // CustomFinishClickListener.
    rollCallView.setOnClickListener(null);
    rollCallView = null;
  }
}
