/*
 * Base WebViewClient for an HTML challenge fragment. Subclasses use it to turn a redirect URL into
 * a challenge result for the fragment's listener, to answer intercepted requests with an empty
 * page, and to open the out-of-band app URL from the fragment's challenge response.
 */
package com.brirara.android;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayInputStream;

abstract class ChallengeWebViewClient extends WebViewClient {

    private static final String TAG = "f";

    ChallengeWebViewClient(HtmlChallengeFragment fragment) {
        owner = fragment;
    }

    HtmlChallengeFragment owner;

    void handleRedirect(String deepLink) {
        final Uri uri = Uri.parse(deepLink);

        // Posted to the UI thread so the result listener runs there, whichever thread calls
        // handleRedirect.
        owner.getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // The query string becomes the HTML data entry, or an empty string when the URL
                // has none. The OOB continue flag is set only for the HTML_OOB UI type and is null
                // otherwise.
                owner.resultListener.onResult(
                        new ChallengeBaseFragment.ChallengeResult()
                                .setHtmlDataEntry(uri.getQuery() != null ? uri.getQuery() : "")
                                .setOobContinue(owner.challengeResponse.uiType == UIType.HTML_OOB ? "01" : null));
            }
        });
    }

    WebResourceResponse skipInterceptedUrl(String url) {
        LogInstrumentation.d(TAG, "*************SKIPPED INTERCEPTED URL****************");
        LogInstrumentation.d(TAG, url);
        // An empty text/html body stands in for the intercepted resource, so the WebView receives
        // nothing from the requested URL.
        return new WebResourceResponse("text/html", "utf-8", new ByteArrayInputStream("".getBytes()));
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        LogInstrumentation.d(TAG, "Skipped onLoadResource");
    }

    protected void openOobAppUrl() {
        String oobAppUrl = owner.challengeResponse.oobAppUrl;
        if (oobAppUrl != null) {
            LogInstrumentation.d(TAG, "HTML OOB: Open OOB App URL " + oobAppUrl);
            owner.openOobApp(oobAppUrl);
        } else {
            LogInstrumentation.d(TAG, "HTML OOB: OOB App URL is null");
        }
    }
}
