/*
 * When the dialog is cancelled rather than answered, asks the web activity to cancel its pending
 * file choice.
 */
package com.jalrimex.hospital.animal.framework;

import android.content.DialogInterface;

class WebDialogCancelListener implements DialogInterface.OnCancelListener {

	final WebViewActivity activity;

	WebDialogCancelListener(WebViewActivity webViewActivity) {
		activity = webViewActivity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.cancelFileChooser();
	}
}
