/*
 * Filters every request and navigation in the challenge WebView. The challenge redirect prefix is
 * handed to handleRedirect, the open-OOB-app prefix opens the app only in HTML_OOB mode, and
 * inline data: HTML and images load normally. Other requests go to skipInterceptedUrl, and other
 * navigations are only logged.
 */
package com.brirara.android;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

class HtmlWebViewClient extends ChallengeWebViewClient {
    private static final String TAG = "f";

    HtmlWebViewClient(HtmlChallengeFragment owner) {
        super(owner);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Lowercased so the prefix checks ignore case; the original url is still passed on.
        String lowerCaseUrl = url.toLowerCase();
        //catch the special redirect
        if (lowerCaseUrl.startsWith("https://emv3ds/challenge")) {
            // shouldInterceptRequest runs off the UI thread, while WebView methods such as
            // stopLoading must be called on it.
            owner.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.stopLoading();
                }
            });
            handleRedirect(url);
            return skipInterceptedUrl(url);

        } else if (owner.transaction.uiType == UIType.HTML_OOB
                && lowerCaseUrl.startsWith("https://emv3ds/openoobapp")) {
            openOobAppUrl();
            return skipInterceptedUrl(url);
        } else if (lowerCaseUrl.startsWith("data:text/html") || lowerCaseUrl.startsWith("data:image/")) {
            // Returning null lets the WebView load the data: content itself.
            return null;
        } else {
            return skipInterceptedUrl(url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String lowerCaseUrl = url.toLowerCase();
        if (lowerCaseUrl.startsWith("https://emv3ds/challenge")) {
            handleRedirect(url);
        } else if (owner.transaction.uiType == UIType.HTML_OOB
                && lowerCaseUrl.startsWith("https://emv3ds/openoobapp")) {
            openOobAppUrl();
        } else {
            LogInstrumentation.d(TAG, "*************SKIPPED LOADING URL****************");
            LogInstrumentation.d(TAG, url);
        }
        // Returning true means the WebView never navigates on its own; each URL is handled or
        // dropped here.
        return true;
    }
}
