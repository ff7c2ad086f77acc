/*
 * Binds CustomListFrament's views from its inflated layout, with the roll-call button bound both
 * as a field and as the click source for the fragment's onClick, and clears them all in unbind.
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

public class CustomListFrament_ViewBinding implements Unbinder {
  private CustomListFrament target;

  private View view2131296768;

  public CustomListFrament_ViewBinding(final CustomListFrament target, View source) {
    this.target = target;

    View view;
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PagingListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
    // One lookup serves both uses: findRequiredView finds it, castView checks it is a
    // CircleButton, and the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.roll_call, "field 'rollCall' and method 'onClick'");
    target.rollCall = Utils.castView(view, R.id.roll_call, "field 'rollCall'", CircleButton.class);
    view2131296768 = view;
    // Clicks reach the fragment through CustomListClickListener, which is given both this binding
    // and the fragment.
    view.setOnClickListener(new CustomListClickListener(this,target));
    target.likeAll = Utils.findRequiredViewAsType(source, R.id.like_all, "field 'likeAll'", TextView.class);
    target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomListFrament target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullList = null;
    target.swipeRefreshLayout = null;
    target.rollCall = null;
    target.likeAll = null;
    target.lineCate = null;
    target.tvCount = null;

    // The fragment's rollCall field is already null here, so this kept reference is what lets the
    // listener be removed.
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
