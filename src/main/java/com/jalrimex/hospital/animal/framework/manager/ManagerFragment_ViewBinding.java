/*
 * Connects ManagerFragment's view fields to the views of an inflated layout and disconnects them
 * again. The constructor looks up each field by its resource id in source. findRequiredViewAsType
 * fails when a view is missing or of the wrong type, and uses the quoted field text in that error.
 * unbind clears every field the constructor set and drops the fragment. A second call throws
 * IllegalStateException.
 */
package com.jalrimex.hospital.animal.framework.manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;

public class ManagerFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ManagerFragment target;

  public ManagerFragment_ViewBinding(ManagerFragment target, View source) {
    this.target = target;

    // Each field the fragment marks with @BindView is set here, so these ids must match those
    // annotations and exist in the layout passed as source.
    target.itemTv1 = Utils.findRequiredViewAsType(source, R.id.item_tv_1, "field 'itemTv1'", TextView.class);
    target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", RelativeLayout.class);
    target.itemTv2 = Utils.findRequiredViewAsType(source, R.id.item_tv_2, "field 'itemTv2'", TextView.class);
    target.lineSx = Utils.findRequiredViewAsType(source, R.id.line_sx, "field 'lineSx'", RelativeLayout.class);
    target.itemTv3 = Utils.findRequiredViewAsType(source, R.id.item_tv_3, "field 'itemTv3'", TextView.class);
    target.lineArea = Utils.findRequiredViewAsType(source, R.id.line_area, "field 'lineArea'", RelativeLayout.class);
    target.itemTv4 = Utils.findRequiredViewAsType(source, R.id.item_tv_4, "field 'itemTv4'", TextView.class);
    target.lineSort = Utils.findRequiredViewAsType(source, R.id.line_sort, "field 'lineSort'", RelativeLayout.class);
    target.shopListLin = Utils.findRequiredViewAsType(source, R.id.shop_list_lin, "field 'shopListLin'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.btnRfidSearch = Utils.findRequiredViewAsType(source, R.id.btn_rfid_search, "field 'btnRfidSearch'", Button.class);
    target.editIdcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'editIdcard'", EditText.class);
    target.btnIdcardSearch = Utils.findRequiredViewAsType(source, R.id.btn_idcard_search, "field 'btnIdcardSearch'", Button.class);
    target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PagingListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ManagerFragment target = this.target;
    // The check runs before anything is cleared, so a repeated unbind fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.itemTv1 = null;
    target.lineCate = null;
    target.itemTv2 = null;
    target.lineSx = null;
    target.itemTv3 = null;
    target.lineArea = null;
    target.itemTv4 = null;
    target.lineSort = null;
    target.shopListLin = null;
    target.editName = null;
    target.btnRfidSearch = null;
    target.editIdcard = null;
    target.btnIdcardSearch = null;
    target.pullList = null;
    target.swipeRefreshLayout = null;
  }
}
