/*
 * Binds NetLocalImageScanActivity's pager from the root view, throwing if the id is missing or not
 * a ViewPager. unbind nulls that field and throws IllegalStateException on any call after the
 * first.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class NetLocalImageScanActivity_ViewBinding implements Unbinder {
    private NetLocalImageScanActivity target;

    public NetLocalImageScanActivity_ViewBinding(NetLocalImageScanActivity target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NetLocalImageScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
    }
}
