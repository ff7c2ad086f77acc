/*
 * Connects UpdatePwdActivity's fields to the views in its layout and routes clicks on the submit
 * button to the activity's onClick through a debouncing listener. unbind reverses this by clearing
 * the fields and removing the listener.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * The button is kept here so unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view2131296353;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the layout lacks this id, so a missing button
    // shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onClick'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new UpdatePwdClickListener(this, target));
    target.editOldpwd = Utils.findRequiredViewAsType(source, R.id.edit_oldpwd, "field 'editOldpwd'", EditText.class);
    target.editNewpwd = Utils.findRequiredViewAsType(source, R.id.edit_newpwd, "field 'editNewpwd'", EditText.class);
    target.editNewpwd2 = Utils.findRequiredViewAsType(source, R.id.edit_newpwd2, "field 'editNewpwd2'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target is nulled before the views are cleared, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAgain = null;
    target.editOldpwd = null;
    target.editNewpwd = null;
    target.editNewpwd2 = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
