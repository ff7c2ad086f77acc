package com.jalrimex.hospital.animal.framework;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

/**
 * Wires MyEditDialog views and both click handlers. Debounced listeners ignore rapid repeat taps.
 */
public class MyEditDialog_ViewBinding implements Unbinder {
  private MyEditDialog target;
  private View cancelView;
  private View sureView;

  public MyEditDialog_ViewBinding(final MyEditDialog target, View paramView) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(paramView, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(paramView, R.id.edit, "field 'edit'", EditText.class);
    // Uses the same raw id as the cancel case in onViewClicked; the two must stay in step.
    View view = Utils.findRequiredView(paramView, 2131296736, "method 'onViewClicked'");
    this.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View param1View) {
        target.onViewClicked(param1View);
      }
    });
    view = Utils.findRequiredView(paramView, R.id.btn_sure, "method 'onViewClicked'");
    this.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View param1View) {
            target.onViewClicked(param1View);
          }
        });
  }

  /**
   * May run only once; a second call throws because target is already cleared.
   */
  @Override
  public void unbind() {
    MyEditDialog myEditDialog = this.target;
    if (myEditDialog == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    myEditDialog.tvTitle = null;
    myEditDialog.edit = null;
    // Listeners are removed before dropping the views so they no longer call back into the target.
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.sureView.setOnClickListener(null);
    this.sureView = null;
  }
}
