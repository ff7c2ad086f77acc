/*
 * Debounced cancel listener: ButterKnife's base class filters rapid repeat clicks, then doClick
 * passes the clicked view to the edit dialog's shared onViewClicked handler.
 */
package com.jalrimex.hospital.animal.framework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDialogCancelClick extends DebouncingOnClickListener {

	final MyEditDialog_ViewBinding binding;
	final MyEditDialog dialog;

	EditDialogCancelClick(MyEditDialog_ViewBinding binding, MyEditDialog dialog) {
		this.binding=binding;
		this.dialog=dialog;
	}

	@Override
	public void doClick(View v) {
		dialog.onViewClicked(v);
	}
}
