package com.jalrimex.hospital.animal.framework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing listener for the dialog's confirm button; it shares the view-based handler.
 */
class EditDialogSureClick extends DebouncingOnClickListener {

	final MyEditDialog_ViewBinding binding;
	final MyEditDialog dialog;

	EditDialogSureClick(MyEditDialog_ViewBinding binding, MyEditDialog dialog) {
		this.binding=binding;
		this.dialog=dialog;
	}

	@Override
	public void doClick(View v) {
		// Same handler as cancel; the view passed in is what marks this as the confirm tap.
		dialog.onViewClicked(v);
	}
}
