/*
 * Binds ScanFragment's views by id. It fills editName and imagePack, and routes clicks on
 * button_scan to ScanFragment.onClick through a debouncing listener. unbind reverses all of it.
 */
package com.jalrimex.hospital.animal.framework.scancode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class ScanFragment_ViewBinding implements Unbinder {
    private ScanFragment target;
    private View view2131296356;
    public ScanFragment_ViewBinding(final ScanFragment target, View source) {
        this.target = target;
                // findRequiredViewAsType throws if the id is absent or has another type; the
                // quoted text names the field in that error.
                target.editName = Utils.findRequiredViewAsType(source,
                        R.id.edit_name, "field 'editName'", EditText.class);
                target.imagePack = Utils.findRequiredViewAsType(source,
                        R.id.image_clean, "field 'imagePack'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.button_scan,
                "method 'onClick'");
        view2131296356 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }
    @Override
    public void unbind() {
        ScanFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.editName = null;
        target.imagePack = null;
        // Removing the click listener stops the button from keeping the fragment reachable after
        // unbinding.
        view2131296356.setOnClickListener(null);
        view2131296356 = null;
    }
}
