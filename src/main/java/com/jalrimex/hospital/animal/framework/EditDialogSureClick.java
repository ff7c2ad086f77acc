package com.jalrimex.hospital.animal.framework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing listener for a second bound view of the same dialog; it shares the view-based
 * handler.
 */
class EditDialogSecondClick extends DebouncingOnClickListener {

	final MyEditDialog_ViewBinding binding;
	final MyEditDialog dialog;

	EditDialogSecondClick(MyEditDialog_ViewBinding binding, MyEditDialog dialog) {
		this.binding=binding;
		this.dialog=dialog;
	}

	@Override
	public void doClick(View v) {
		dialog.onViewClicked(v);
	}
}
