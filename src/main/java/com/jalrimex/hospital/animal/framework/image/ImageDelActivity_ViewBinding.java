/*
 * Binds ImageDelActivity's pager and position label from the given root view. It also attaches
 * debouncing click listeners to the confirm and delete views, both routed to the activity's
 * onClick. unbind clears those fields and listeners so the views no longer reference the activity.
 * Because target is nulled on the first call, a second unbind throws IllegalStateException.
 */
package com.jalrimex.hospital.animal.framework.image;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class ImageDelActivity_ViewBinding implements Unbinder {
    private ImageDelActivity target;

    private View confirmView;
    private View deleteView;

    public ImageDelActivity_ViewBinding(final ImageDelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type. The string names
        // the field in that message.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mPager'", ViewPager.class);
        target.positionTv = Utils.findRequiredViewAsType(source, R.id.position, "field 'positionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.delete, "method 'onClick'");
        deleteView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));
    }

    @Override
    public void unbind() {
        ImageDelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.positionTv = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
