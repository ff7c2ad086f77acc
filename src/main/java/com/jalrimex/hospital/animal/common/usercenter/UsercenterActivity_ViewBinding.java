/*
 * Connects UsercenterActivity's fields to its layout views and gives each of the three clickable
 * rows its own listener object, built with this binding and the activity. unbind clears the fields
 * and detaches those listeners.
 */
package com.jalrimex.hospital.animal.common.usercenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;
import com.jalrimex.hospital.animal.common.view.CircleImageView;

public class UsercenterActivity_ViewBinding implements Unbinder {
  private UsercenterActivity target;

  /**
   * The three view fields hold the account-manager, version and logout rows so unbind can remove
   * their listeners.
   */
  private View view2131296727;

  private View view2131296738;

  private View view2131296728;

  public UsercenterActivity_ViewBinding(UsercenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, and throws if the id is missing or
    // the view has another type.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.petIntroduce = Utils.findRequiredViewAsType(source, R.id.pet_introduce, "field 'petIntroduce'", TextView.class);
    target.animalHeadImage = Utils.findRequiredViewAsType(source, R.id.animalHeadImage, "field 'animalHeadImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_accountManager, "field 'relAccountManager' and method 'onClick'");
    target.relAccountManager = Utils.castView(view, R.id.rel_accountManager, "field 'relAccountManager'", RelativeLayout.class);
    view2131296727 = view;
    view.setOnClickListener(new UsercenterAccountManagerClick(this, target));
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The version and logout rows are needed only for clicks, so they are stored here and not in
    // activity fields.
    view = Utils.findRequiredView(source, R.id.rel_version, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new UsercenterVersionClick(this, target));
    view = Utils.findRequiredView(source, R.id.rel_personal, "method 'onClick'");
    view2131296728 = view;
    view.setOnClickListener(new UsercenterLogoutClick(this, target));
  }

  @Override
  public void unbind() {
    UsercenterActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null before the fields and
    // listeners are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.petIntroduce = null;
    target.animalHeadImage = null;
    target.relAccountManager = null;
    target.tvVersion = null;

    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
  }
}
