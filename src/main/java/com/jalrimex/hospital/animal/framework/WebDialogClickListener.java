/*
 * Maps a choice in a list dialog to the web activity's pickers: index 0 opens the camera, index 1
 * the gallery.
 */
package com.jalrimex.hospital.animal.framework;

import android.content.DialogInterface;

class WebDialogClickListener implements DialogInterface.OnClickListener {

	final WebViewActivity activity;

	WebDialogClickListener(WebViewActivity webViewActivity) {
		activity = webViewActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other index falls through without action.
		switch (which) {
			case 0:
				activity.openCamera();
				break;
			case 1:
				activity.openGallery();
				break;
		}
	}
}
