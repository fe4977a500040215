/*
 * Routes the challenge WebView's traffic. URLs whose lowercase form starts with the challenge
 * prefix go to handleRedirect. The open-OOB-app prefix triggers openOobAppUrl only when the
 * challenge UI type is HTML_OOB. Every other navigation is logged and blocked. Other GET requests
 * are answered by skipInterceptedUrl, and non-GET requests that match neither prefix return null,
 * which lets WebView load them itself.
 */
package com.brirara.android;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

final class ChallengeWebViewClient2 extends ChallengeWebViewClient {
    private static final String WEB_CLIENT_LOG_TAG = "m";

    ChallengeWebViewClient2(HtmlChallengeFragment htmlChallengeFragment) {
        super(htmlChallengeFragment);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String lowerCaseUrl = url.toLowerCase();

        // shouldInterceptRequest runs off the UI thread, so stopLoading is posted to the
        // activity's UI thread before the redirect is handled.
        if (lowerCaseUrl.startsWith("https://emv3ds/challenge")) {
            owner.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.stopLoading();
                }
            });
            handleRedirect(url);
            return skipInterceptedUrl(url);
        } else if (owner.challengeResponse.uiType == UIType.HTML_OOB
                && lowerCaseUrl.startsWith("https://emv3ds/openoobapp")) {
            openOobAppUrl();
            return skipInterceptedUrl(url);
        } else if ("GET".equalsIgnoreCase(request.getMethod())) {
            return skipInterceptedUrl(url);
        } else {
            return null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String lowerCaseUrl = url.toLowerCase();
        if (lowerCaseUrl.startsWith("https://emv3ds/challenge")) {
            handleRedirect(url);
        } else if (owner.challengeResponse.uiType == UIType.HTML_OOB
                && lowerCaseUrl.startsWith("https://emv3ds/openoobapp")) {
            openOobAppUrl();
        } else {
            LogInstrumentation.d(WEB_CLIENT_LOG_TAG, "*************SKIPPED LOADING URL****************");
            LogInstrumentation.d(WEB_CLIENT_LOG_TAG, url);
        }
        // Returning true on every path stops the WebView from navigating on its own.
        return true;
    }
}
