/*
 * Connects the five annotated fields of StoreUselessListFrament to views found in source, and
 * clears them again in unbind. No click handlers are registered here.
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

public class StoreUselessListFrament_ViewBinding implements Unbinder {
    private StoreUselessListFrament target;

    public StoreUselessListFrament_ViewBinding(StoreUselessListFrament target, View source) {
        this.target = target;

        // Each lookup fails with the field name when the id is missing or the view has another
        // type.
        target.relPro = Utils.findRequiredViewAsType(source, R.id.rel_pro, "field 'relPro'", RelativeLayout.class);
        target.tvRfidBalance = Utils.findRequiredViewAsType(source, R.id.tv_rfid_balance, "field 'tvRfidBalance'", TextView.class);
        target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", LinearLayout.class);
        target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PagingListView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreUselessListFrament target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relPro = null;
        target.tvRfidBalance = null;
        target.lineCate = null;
        target.pullList = null;
        target.swipeRefreshLayout = null;
    }
}
