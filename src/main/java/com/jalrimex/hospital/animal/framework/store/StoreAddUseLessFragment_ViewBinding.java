/*
 * Connects the scrap form's layout to the fragment's fields and routes taps on the photo and on
 * the submit button to the fragment. The constructor fills the fields and sets the listeners.
 * unbind() reverses this once, nulling the fields and clearing both listeners.
 */
package com.jalrimex.hospital.animal.framework.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

/**
 * Binds the scrap form's views; the photo and the submit button go to onViewClicked.
 */
public class StoreAddUseLessFragment_ViewBinding implements Unbinder {
    private StoreAddUseLessFragment target;
    /**
     * Kept only so unbind() can take its click listener off again.
     */
    private View imageView;
    private View submitView;

    public StoreAddUseLessFragment_ViewBinding(final StoreAddUseLessFragment target, View source) {
        this.target = target;
        View view;
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        // findRequiredView fails at bind time if the layout lacks the id, so a renamed id breaks
        // the screen as soon as it opens.
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new AddUselessClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new AddUselessSubmitClickListener(this, target));
    }

    @Override
    public void unbind() {
        StoreAddUseLessFragment target = this.target;
        // A second unbind() throws, because the first call nulls target right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.editCode = null;
        target.btnSubmit = null;

        imageView.setOnClickListener(null);
        imageView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
