/*
 * Fills WebViewActivity's WebView, content layout and progress layout from the source view. Each
 * id is required, so a missing one throws during binding. unbind nulls those three fields, and a
 * second call throws IllegalStateException because target was cleared by the first.
 */
package com.jalrimex.hospital.animal.framework;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrimex.hospital.animal.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
    target.relPro = Utils.findRequiredViewAsType(source, R.id.rel_pro, "field 'relPro'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity webViewActivity = this.target;
    if (webViewActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    webViewActivity.mWebView = null;
    webViewActivity.contentView = null;
    webViewActivity.relPro = null;
  }
}
