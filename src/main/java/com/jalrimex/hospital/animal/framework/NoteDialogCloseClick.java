package com.jalrimex.hospital.animal.framework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing listener for the note dialog's close icon; it calls the handler that takes no
 * arguments.
 */
class NoteDialogCloseClick extends DebouncingOnClickListener {

	final MyNoteDialog_ViewBinding binding;
	final MyNoteDialog dialog;

	NoteDialogCloseClick(MyNoteDialog_ViewBinding binding, MyNoteDialog dialog) {
		this.binding=binding;
		this.dialog=dialog;
	}

	@Override
	public void doClick(View v) {
		// No-argument overload: the view is dropped, so this handler cannot tell which control
		// fired.
		dialog.onViewClicked();
	}
}
