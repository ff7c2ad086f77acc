/*
 * Looks up the login button and both text fields in the inflated view and assigns them to the
 * fragment's fields. unbind sets all three back to null and drops the target, so calling unbind
 * twice throws IllegalStateException.
 */
package com.jalrimex.hospital.animal.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // Each lookup checks both the id and the type, so a layout missing one of these views fails
    // here rather than at first use.
    target.button = Utils.findRequiredViewAsType(source, R.id.Button, "field 'button'", Button.class);
    target.loginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'loginUsername'", EditText.class);
    target.userPassword = Utils.findRequiredViewAsType(source, R.id.user_password, "field 'userPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.loginUsername = null;
    target.userPassword = null;
  }
}
