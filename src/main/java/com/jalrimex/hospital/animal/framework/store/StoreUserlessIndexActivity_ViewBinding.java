/*
 * Connects StoreUserlessIndexActivity's tabs and vPager fields to views in source. Setup fails
 * when either id is missing or has another type. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;

public class StoreUserlessIndexActivity_ViewBinding implements Unbinder {
    private StoreUserlessIndexActivity target;

    public StoreUserlessIndexActivity_ViewBinding(StoreUserlessIndexActivity target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.vPager = Utils.findRequiredViewAsType(source, R.id.v_pager, "field 'vPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StoreUserlessIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.vPager = null;
    }
}
