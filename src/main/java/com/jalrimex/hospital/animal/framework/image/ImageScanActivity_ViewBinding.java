/*
 * Binds ImageScanActivity's pager and page label from the root view, throwing if either id is
 * missing or of the wrong type. unbind nulls both fields. Since target is cleared on the first
 * call, a second call throws IllegalStateException.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class ImageScanActivity_ViewBinding implements Unbinder {
    private ImageScanActivity target;

    public ImageScanActivity_ViewBinding(ImageScanActivity target, View source) {
        this.target = target;

        target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
        target.tvImage = Utils.findRequiredViewAsType(source, R.id.tvImage, "field 'tvImage'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.tvImage = null;
    }
}
