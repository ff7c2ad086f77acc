/*
 * Finds MyEditDialog's title and edit views in the source view and attaches click listeners to its
 * cancel and confirm buttons; unbind undoes all of it. Each lookup is required, so a layout
 * missing any of these ids throws while binding. A second unbind throws IllegalStateException,
 * because target was already cleared by the first.
 */
package com.jalrimex.hospital.animal.framework;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class MyEditDialog_ViewBinding implements Unbinder {
  private MyEditDialog target;
  private View cancelView;
  private View sureView;

  public MyEditDialog_ViewBinding(MyEditDialog target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    this.cancelView = view;
    // Each button gets its own listener instance, and the view is kept in cancelView or sureView
    // so that unbind can detach it.
    view.setOnClickListener(new EditDialogCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    this.sureView = view;
    view.setOnClickListener(new EditDialogSureClick(this, target));
  }

  @Override
  public void unbind() {
    MyEditDialog myEditDialog = this.target;
    if (myEditDialog == null)
      throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call to unbind fails at the check above.
    this.target = null;
    myEditDialog.tvTitle = null;
    myEditDialog.edit = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.sureView.setOnClickListener(null);
    this.sureView = null;
  }
}
