/*
 * Binds MyNoteDialog's seven view fields from the source view and attaches click listeners to the
 * close icon and both buttons. Every lookup is required, so a layout missing any of these ids
 * throws while binding. The three clickable views are cast into their fields and kept in
 * closeView, cancelView and sureView so unbind can remove their listeners. unbind nulls all the
 * fields, and a second call throws IllegalStateException because target was cleared by the first.
 */
package com.jalrimex.hospital.animal.framework;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class MyNoteDialog_ViewBinding implements Unbinder {
  private MyNoteDialog target;
  private View cancelView;
  private View closeView;
  private View sureView;

  public MyNoteDialog_ViewBinding(MyNoteDialog target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imageErCode = Utils.findRequiredViewAsType(source, R.id.image_er_code, "field 'imageErCode'", ImageView.class);
    target.linBtnCancelandsure = Utils.findRequiredViewAsType(source, R.id.lin_btn_cancelandsure, "field 'linBtnCancelandsure'", LinearLayout.class);
    // The close icon is both a field and a click target: it is found once, cast into imageClose
    // and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    this.closeView = view;
    view.setOnClickListener(new NoteDialogCloseClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    this.cancelView = view;
    view.setOnClickListener(new NoteDialogCancelClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    this.sureView = view;
    view.setOnClickListener(new NoteDialogSureClick(this, target));
  }

  @Override
  public void unbind() {
    MyNoteDialog myNoteDialog = this.target;
    if (myNoteDialog == null)
      throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so unbind cannot run twice.
    this.target = null;
    myNoteDialog.tvTitle = null;
    myNoteDialog.tvContent = null;
    myNoteDialog.imageErCode = null;
    myNoteDialog.linBtnCancelandsure = null;
    myNoteDialog.imageClose = null;
    myNoteDialog.btnCancel = null;
    myNoteDialog.btnSure = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
    this.sureView.setOnClickListener(null);
    this.sureView = null;
  }
}
