/*
 * ButterKnife binding for StoreVannceListFrament: the constructor finds each required view in
 * source, assigns it to the fragment's field, and attaches debounced listeners to the apply and
 * useless buttons that call onViewClicked. unbind reverses this, clearing the fields and
 * listeners; the two View fields are read only by unbind, to reach the buttons again. A second
 * unbind throws IllegalStateException.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;

public class StoreVannceListFrament_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private StoreVannceListFrament target;

  private View view2131296734;

  private View view2131296753;

  public StoreVannceListFrament_ViewBinding(final StoreVannceListFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.relPro = Utils.findRequiredViewAsType(source, R.id.rel_pro, "field 'relPro'", RelativeLayout.class);
    target.tvRfidBalance = Utils.findRequiredViewAsType(source, R.id.tv_rfid_balance, "field 'tvRfidBalance'", TextView.class);
    target.tvRfidApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_rfid_applyCount, "field 'tvRfidApplyCount'", TextView.class);
    target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", LinearLayout.class);
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PagingListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
    target.tvApplyRfid = Utils.findRequiredViewAsType(source, R.id.tv_apply_rfid, "field 'tvApplyRfid'", TextView.class);
    target.tvUselessRfid = Utils.findRequiredViewAsType(source, R.id.tv_useless_rfid, "field 'tvUselessRfid'", TextView.class);
    // The same tv_apply_rfid view is fetched again as a plain View to carry the click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_rfid, "method 'onViewClicked'");
    view2131296734 = view;
    view.setOnClickListener(new VannceApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_useless_rfid, "method 'onViewClicked'");
    view2131296753 = view;
    view.setOnClickListener(new VannceUselessClickListener(this, target));
  }

  @Override
  public void unbind() {
    StoreVannceListFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relPro = null;
    target.tvRfidBalance = null;
    target.tvRfidApplyCount = null;
    target.lineCate = null;
    target.pullList = null;
    target.swipeRefreshLayout = null;
    target.tvApplyRfid = null;
    target.tvUselessRfid = null;

    // Removing the listeners drops the buttons' references back to the fragment.
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
  }
}
