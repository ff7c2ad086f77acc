/*
 * Connects BalanceIndexFragment to its layout. The constructor fills the tabs and vPager fields
 * and routes set_back clicks to the fragment's onViewClicked, and unbind clears the fields and the
 * listener.
 */
package com.jalrimex.hospital.animal.framework.balance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.jalrimex.hospital.animal.R;

public class BalanceIndexFragment_ViewBinding implements Unbinder {
    private BalanceIndexFragment target;
    private View clickView;

    public BalanceIndexFragment_ViewBinding(final BalanceIndexFragment target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws if the id is missing or the view has another type, so layout
        // mismatches surface when the fragment binds.
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
        target.vPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'vPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.set_back, "method 'onViewClicked'");
        this.clickView = view;
        view.setOnClickListener(new BalanceFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
        BalanceIndexFragment target = this.target;
        // A non-null target means the bindings are still live; it is nulled first so a repeat call
        // falls through to the exception below.
        if (target != null) {
            this.target = null;
            target.tabs = null;
            target.vPager = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
