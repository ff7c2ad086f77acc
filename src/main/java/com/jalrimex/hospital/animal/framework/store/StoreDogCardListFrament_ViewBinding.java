/*
 * Connects the fragment's annotated fields and click handlers to views inside the inflated layout,
 * and undoes that in unbind. The constructor must run after inflation with the layout root as
 * source; unbind may run only once.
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

public class StoreDogCardListFrament_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind call is detected.
	 */
	private StoreDogCardListFrament target;

	/**
	 * The two clickable rows are kept so unbind can detach their listeners.
	 */
	private View applyView;
	private View uselessView;

	@UiThread
	public StoreDogCardListFrament_ViewBinding(final StoreDogCardListFrament target, View source) {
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
		view.setOnClickListener(new DogCardButtonClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.rel_useless_rfid, "method 'onViewClicked'");
		uselessView = view;
		view.setOnClickListener(new DogCardActionClickListener(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		StoreDogCardListFrament target = this.target;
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
