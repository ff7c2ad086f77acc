/*
 * Intercepts the page's file chooser: image requests store the callback on the activity and show
 * its pick dialog, while all others are answered with null at once.
 */
package com.jalrimex.hospital.animal.framework;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

//选择文件
class WebFileChooserClient extends WebChromeClient {
	final WebViewActivity activity;

	WebFileChooserClient(WebViewActivity wv) {
		this.activity = wv;
	}
	@SuppressLint("NewApi")
	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
				&& fileChooserParams.getAcceptTypes().length > 0 && fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
			// An older pending callback gets null before it is replaced, so it is not left
			// waiting.
			if (activity.uploadMessageAboveL != null) {
				activity.uploadMessageAboveL.onReceiveValue(null);
			}
			activity.uploadMessageAboveL = filePathCallback;
			activity.showPickDialog();
		} else {
			filePathCallback.onReceiveValue(null);
		}
		// True in both branches, because the activity has taken over the callback or it was answered.
		return true;
	}
}
