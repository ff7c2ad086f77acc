/*
 * Wires the fragment's annotated fields and two click rows to views in the inflated layout, and
 * reverses that in unbind. The constructor expects the layout root as source; unbind may be called
 * only once.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.paging.listview.PagingListView;
import com.jalrimex.hospital.animal.R;

public class StoreImmueListFrament_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind, which is how a repeated unbind is detected.
	 */
	private StoreImmueListFrament target;

	/**
	 * Kept so unbind can remove their click listeners.
	 */
	private View applyView;
	private View uselessView;

	@UiThread
	public StoreImmueListFrament_ViewBinding(final StoreImmueListFrament target, View source) {
		this.target = target;

		View view;
		target.relPro = Utils.findRequiredViewAsType(source, R.id.rel_pro, "field 'relPro'", RelativeLayout.class);
		target.tvRfidBalance = Utils.findRequiredViewAsType(source, R.id.tv_rfid_balance, "field 'tvRfidBalance'", TextView.class);
		target.tvRfidApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_rfid_apply_count, "field 'tvRfidApplyCount'", TextView.class);
		target.lineCate = Utils.findRequiredViewAsType(source, R.id.line_cate, "field 'lineCate'", LinearLayout.class);
		target.pullList = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pullList'", PagingListView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", PullRefreshLayout.class);
		target.tvApplyRfid = Utils.findRequiredViewAsType(source, R.id.tv_apply_rfid, "field 'tvApplyRfid'", TextView.class);
		target.tvUselessRfid = Utils.findRequiredViewAsType(source, R.id.tv_useless_rfid, "field 'tvUselessRfid'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rel_apply_rfid, "method 'onViewClicked'");
		applyView = view;
		view.setOnClickListener(new ImmuneListBindingClick(this, target));
		view = Utils.findRequiredView(source, R.id.rel_useless_rfid, "method 'onViewClicked'");
		uselessView = view;
		view.setOnClickListener(new ImmuneListBindingClick(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreImmueListFrament target = this.target;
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

		applyView.setOnClickListener(null);
		applyView = null;
		uselessView.setOnClickListener(null);
		uselessView = null;
	}
}
