/*
 * Extends the file-chooser client, so image picking still works, and adds a progress hook that
 * hides the activity's loading view.
 */
package com.jalrimex.hospital.animal.framework;

import android.view.View;
import android.webkit.WebView;

class WebProgressClient extends WebFileChooserClient {

	final WebViewActivity activity;

	WebProgressClient(WebViewActivity webViewActivity) {
		super(webViewActivity);
		activity = webViewActivity;
	}

	// 当WebView进度有变化时调用
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Intermediate values are ignored; only 100 hides it.
		if (newProgress == 100) {
			activity.relPro.setVisibility(View.GONE);
		}
	}
}
