/*
 * Looks up the activity's tab strip and pager by id in the source view and stores them in its
 * fields; unbind clears both and throws if the binding was already cleared.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;

public class StoreIndexActivity_ViewBinding implements Unbinder {
	private StoreIndexActivity target;

	@UiThread
	public StoreIndexActivity_ViewBinding(StoreIndexActivity target, View source) {
		this.target = target;

		target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
		target.vPager = Utils.findRequiredViewAsType(source, R.id.v_pager, "field 'vPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Nulling target first makes any later unbind call hit the exception.
		StoreIndexActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabs = null;
		target.vPager = null;
	}
}
