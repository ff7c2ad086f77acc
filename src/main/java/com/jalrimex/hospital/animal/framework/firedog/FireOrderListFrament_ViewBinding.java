/*
 * Connects FireOrderListFrament's annotated fields to the views of an inflated layout, wires the
 * scan button's click to the fragment, and undoes both in unbind. The constructor must run on the
 * fragment's root view before any bound field is used, and a second unbind throws.
 */
package com.jalrimex.hospital.animal.framework.firedog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.CircleButton;

public class FireOrderListFrament_ViewBinding implements Unbinder {
    private FireOrderListFrament target;
    private View rollCallView;

    public FireOrderListFrament_ViewBinding(final FireOrderListFrament target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so a layout
        // change shows up at binding time rather than later.
        target.pullList = Utils.findRequiredViewAsType(source, R.id.pullList, "field 'pullList'", PagingListView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
        // The rollCall view is kept in a field so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.rollCall, "field 'rollCall' and method 'onClick'");
        target.rollCall = Utils.castView(view, R.id.rollCall, "field 'rollCall'", CircleButton.class);
        rollCallView = view;
        // Clicks go through a debouncing listener that calls the fragment's onClick.
        view.setOnClickListener(new RollCallClickListener(this, target));
        target.likeAll = Utils.findRequiredViewAsType(source, R.id.like_all, "field 'likeAll'", TextView.class);
        target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", RelativeLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        FireOrderListFrament target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw instead of running twice.
        this.target = null;

        target.pullList = null;
        target.swipeRefreshLayout = null;
        target.rollCall = null;
        target.likeAll = null;
        target.lineCate = null;
        target.tvCount = null;

        // The listener is detached so the view no longer holds a path back to the fragment.
        rollCallView.setOnClickListener(null);
        rollCallView = null;
    }
}
