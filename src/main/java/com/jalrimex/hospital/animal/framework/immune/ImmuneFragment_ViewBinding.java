/*
 * Looks up the vaccination form's views in the inflated layout and stores nine of them in the
 * fragment's fields. It also attaches a debounce-free click listener to seven views and keeps
 * those seven in an array so they can be detached later. The constructor needs the layout to be
 * already inflated. unbind must run once, when the view goes away: it clears both the fragment
 * fields and the listeners, so neither outlives the view, and a second call throws.
 */
package com.jalrimex.hospital.animal.framework.immune;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

/**
 * Binds the vaccination form's views; the date, factory, source and type fields and the three
 * scan buttons forward their clicks to ImmuneFragment.onClick.
 */
public class ImmuneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind then treats null as the mark that the bindings are already
   * cleared.
   */
  private ImmuneFragment target;

  /**
   * Kept in the same order as the listener assignments below: index 0 is the time field and index
   * 6 the pet scan button. unbind walks this array to drop every listener.
   */
  private View[] clickViews;

  public ImmuneFragment_ViewBinding(final ImmuneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class. The quoted text names the field in that error.
    target.tvPetInfo = Utils.findRequiredViewAsType(source, R.id.tv_pet_info, "field 'tvPetInfo'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvVanceFactory = Utils.findRequiredViewAsType(source, R.id.tv_vance_factory, "field 'tvVanceFactory'", TextView.class);
    target.tvCuurentFrom = Utils.findRequiredViewAsType(source, R.id.tv_cuurent_from, "field 'tvCuurentFrom'", TextView.class);
    target.tvCurrentType = Utils.findRequiredViewAsType(source, R.id.tv_current_type, "field 'tvCurrentType'", TextView.class);
    target.editCustomerName = Utils.findRequiredViewAsType(source, R.id.edit_customer_name, "field 'editCustomerName'", EditText.class);
    target.editVanceAmount = Utils.findRequiredViewAsType(source, R.id.edit_vance_amount, "field 'editVanceAmount'", EditText.class);
    target.editVanceEffectiveTime = Utils.findRequiredViewAsType(source, R.id.edit_vance_effective_time, "field 'editVanceEffectiveTime'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The four text fields are fetched a second time here as plain Views because they both fill a
    // field and take a click. The three scan buttons only take clicks and get no field.
    clickViews = new View[] {
        Utils.findRequiredView(source, R.id.tv_current_time, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_vance_factory, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_cuurent_from, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_current_type, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.btn_scan_code, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.btn_scan_rfid, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.btn_scan_pet, "method 'onClick'")};
    // The indices must match the array order above. Reordering the array without these lines would
    // wire a view to the wrong handler.
    clickViews[0].setOnClickListener(new CurrentTimeClickListener(this, target));
    clickViews[1].setOnClickListener(new VanceFactoryClickListener(this, target));
    clickViews[2].setOnClickListener(new CurrentFromClickListener(this, target));
    clickViews[3].setOnClickListener(new CurrentTypeClickListener(this, target));
    clickViews[4].setOnClickListener(new ScanCodeClickListener(this, target));
    clickViews[5].setOnClickListener(new ScanRfidClickListener(this, target));
    clickViews[6].setOnClickListener(new ScanPetClickListener(this, target));
  }

  @Override
  public void unbind() {
    ImmuneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    target.tvPetInfo = null;
    target.tvCurrentTime = null;
    target.tvVanceFactory = null;
    target.tvCuurentFrom = null;
    target.tvCurrentType = null;
    target.editCustomerName = null;
    target.editVanceAmount = null;
    target.editVanceEffectiveTime = null;
    target.btnSubmit = null;
    // Detaching the listeners drops the references that the views hold, through them, to this
    // binding and the fragment.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
