/*
 * Connects StoreRfidListFrament to its layout. The constructor finds each annotated view in
 * source, stores it in the fragment's fields, and attaches a StoreRfidListBindingClick to the
 * apply and scrap buttons. unbind reverses this exactly once, clearing the fields and the
 * listeners so the fragment no longer holds the destroyed views.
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

public class StoreRfidListFrament_ViewBinding implements Unbinder {
    private StoreRfidListFrament target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners.
     */
    private View viewApplyRfid;
    private View viewUselessRfid;

    public StoreRfidListFrament_ViewBinding(final StoreRfidListFrament target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is absent or the view has
        // another type, so the layout and the field types must match.
        target.relPro = Utils.findRequiredViewAsType(source, R.id.rel_pro, "field 'relPro'", RelativeLayout.class);
        target.tvRfidBalance = Utils.findRequiredViewAsType(source, R.id.tv_rfid_balance, "field 'tvRfidBalance'", TextView.class);
        target.tvRfidApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_rfid_applyCount, "field 'tvRfidApplyCount'", TextView.class);
        target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", LinearLayout.class);
        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PagingListView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
        target.tvApplyRfid = Utils.findRequiredViewAsType(source, R.id.tv_apply_rfid, "field 'tvApplyRfid'", TextView.class);
        target.tvUselessRfid = Utils.findRequiredViewAsType(source, R.id.tv_useless_rfid, "field 'tvUselessRfid'", TextView.class);
        // The views bound to tvApplyRfid and tvUselessRfid are looked up again here to register
        // click handling. Each gets its own listener instance.
        view = Utils.findRequiredView(source, R.id.tv_apply_rfid, "method 'onViewClicked'");
        viewApplyRfid = view;
        view.setOnClickListener(new StoreRfidListBindingClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_useless_rfid, "method 'onViewClicked'");
        viewUselessRfid = view;
        view.setOnClickListener(new StoreRfidListBindingClick(this, target));
    }

    @Override
    public void unbind() {
        StoreRfidListFrament target = this.target;
        // A second unbind call throws, because the first call already cleared target.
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

        // Listeners are removed before the references are dropped.
        viewApplyRfid.setOnClickListener(null);
        viewApplyRfid = null;
        viewUselessRfid.setOnClickListener(null);
        viewUselessRfid = null;
    }
}
