/*
 * Butter Knife binding for the notice dialog's view holder. The constructor looks up ten views in
 * the inflated layout by id and stores them in the holder's fields, and unbind clears those fields
 * again. The holder keeps the references from construction until unbind, and a second unbind call
 * throws.
 */
package com.jalrimex.hospital.animal.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class MyNoticeDialogView$Builder$ViewHolder_ViewBinding implements Unbinder {
    private MyNoticeDialogView.Builder.ViewHolder target;

    public MyNoticeDialogView$Builder$ViewHolder_ViewBinding(MyNoticeDialogView.Builder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
        // from source or the view has another type, so the layout must contain every id listed
        // here with the matching class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imageClose = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'imageClose'", ImageView.class);
        target.relClose = Utils.findRequiredViewAsType(source, R.id.rel_close, "field 'relClose'", RelativeLayout.class);
        target.imageErCode = Utils.findRequiredViewAsType(source, R.id.image_erCode, "field 'imageErCode'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvSecTitle = Utils.findRequiredViewAsType(source, R.id.tv_sectitle, "field 'tvSecTitle'", TextView.class);
        target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
        target.linBtnCancelandsure = Utils.findRequiredViewAsType(source, R.id.lin_btn_cancelandsure, "field 'linBtnCancelandsure'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyNoticeDialogView.Builder.ViewHolder target = this.target;
        // Copying target to a local and nulling the field before clearing makes unbind one-shot: a
        // repeat call sees null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the layout's views.
        target.tvTitle = null;
        target.imageClose = null;
        target.relClose = null;
        target.imageErCode = null;
        target.tvContent = null;
        target.tvSecTitle = null;
        target.tvBz = null;
        target.btnCancel = null;
        target.btnSure = null;
        target.linBtnCancelandsure = null;
    }
}
