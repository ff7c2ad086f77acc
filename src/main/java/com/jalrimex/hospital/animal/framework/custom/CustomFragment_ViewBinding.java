/*
 * Binds CustomFragment's view fields to the views of its inflated layout, connects the sex row's
 * click, and undoes both in unbind. Each lookup goes through ButterKnife's required-view helpers,
 * which throw when an id is missing from the layout or the view has another type, naming the field
 * in the message.
 */
package com.jalrimex.hospital.animal.framework.custom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class CustomFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it to mark the binding as used up.
   */
  private CustomFragment target;

  /**
   * The sex row has no field in the fragment; this reference exists only so unbind can remove the
   * click listener set on it.
   */
  private View view2131296583;

  public CustomFragment_ViewBinding(final CustomFragment target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.scanCard = Utils.findRequiredViewAsType(source, R.id.scan_card, "field 'scanCard'", RelativeLayout.class);
    target.codeSelect = Utils.findRequiredViewAsType(source, R.id.code_select, "field 'codeSelect'", RelativeLayout.class);
    target.editCardNum = Utils.findRequiredViewAsType(source, R.id.edit_cardNum, "field 'editCardNum'", EditText.class);
    target.editHomeAddress = Utils.findRequiredViewAsType(source, R.id.edit_home_address, "field 'editHomeAddress'", EditText.class);
    target.editLocationAddress = Utils.findRequiredViewAsType(source, R.id.edit_location_address, "field 'editLocationAddress'", TextView.class);
    target.editAnimalAddress = Utils.findRequiredViewAsType(source, R.id.edit_animal_address, "field 'editAnimalAddress'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmergencyName = Utils.findRequiredViewAsType(source, R.id.edit_emergency_name, "field 'editEmergencyName'", EditText.class);
    target.editEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.edit_emergency_phone, "field 'editEmergencyPhone'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.editSex = Utils.findRequiredViewAsType(source, R.id.edit_sex, "field 'editSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sex, "method 'onClick'");
    view2131296583 = view;
    // The row's click reaches the fragment through CustomFragmentClickListener, which is given
    // both this binding and the fragment.
    view.setOnClickListener(new CustomFragmentClickListener(this,target));
  }

  @Override
  public void unbind() {
    CustomFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.scanCard = null;
    target.codeSelect = null;
    target.editCardNum = null;
    target.editHomeAddress = null;
    target.editLocationAddress = null;
    target.editAnimalAddress = null;
    target.editPhone = null;
    target.editEmergencyName = null;
    target.editEmergencyPhone = null;
    target.button = null;
    target.editSex = null;

    // Removing the listener drops the row's reference to it, and the listener was given the
    // fragment.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
