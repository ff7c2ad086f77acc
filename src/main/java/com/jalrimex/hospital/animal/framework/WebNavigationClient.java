/*
 * Keeps every link inside the app by loading it into the activity's own mWebView rather than the
 * WebView passed in.
 */
package com.jalrimex.hospital.animal.framework;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebNavigationClient extends WebViewClient {

	final WebViewActivity activity;

	WebNavigationClient(WebViewActivity webViewActivity) {
		activity = webViewActivity;
	}

	// 返回值为true时控制网页在WebView中打开，否则用浏览器或第三方WebView打开
	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		activity.mWebView.loadUrl(url);
		return true;
	}
}
