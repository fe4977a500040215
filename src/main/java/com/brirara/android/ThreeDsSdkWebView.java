/*
 * A WebView that turns off JavaScript, content access and caching when it is built, ignores added
 * JavaScript interfaces and returns no settings object.
 */
package com.brirara.android;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

final class ThreeDsSdkWebView extends WebView {

  public ThreeDsSdkWebView(Context context) {
    this(context, null);
  }

  public ThreeDsSdkWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Goes through super because this class's own getSettings returns null.
    super.getSettings().setJavaScriptEnabled(false);
    super.getSettings().setAllowContentAccess(false);
    super.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
  }

  @Override
  public void addJavascriptInterface(Object object, String name) {
    // not supported
  }

  @Override
  public WebSettings getSettings() {
    return null;
  }
}
