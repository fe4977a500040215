/*
 * Shows an HTML challenge in a WebView and tracks whether the screen was restored. onCreateView
 * loads the challenge HTML with ChallengeWebViewClient2 attached. It marks the fragment restored
 * when saved state exists that did not come from a configuration change. onStop sets the static
 * configChanging flag when the activity is changing configuration; on any other stop it marks the
 * fragment restored and, for version 2.1.0, reloads the refresh HTML. onResume auto-submits an OOB
 * result when the fragment is restored.
 */
package com.brirara.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class HtmlChallengeFragment extends ChallengeBaseFragment {

    private static final String FRAGMENT_LOG_TAG = "com.brirara.android.v";
    /**
     * Static, so it survives the fragment being recreated after a configuration change;
     * onCreateView clears it whenever it builds a fresh, unrestored view.
     */
    private static boolean configChanging = false;
    private boolean restored = false;
    /**
     * @param savedInstanceState used to detect a restored challenge state
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_ds_html, container, false);
        bindViews(view);
        initViews();
        String challengeHtml = challengeResponse.getChallengeHtml();

        webView = view.findViewById(R.id.webview);
        LogInstrumentation.d(FRAGMENT_LOG_TAG, "Is used DefaultWebViewClient");
        webView.setWebViewClient(new ChallengeWebViewClient2(this));

        // With a null base URL the HTML loads with the default about:blank origin.
        webView.loadDataWithBaseURL(null, challengeHtml, "text/html", "utf-8", null);

        super.onCreateView(inflater, container, savedInstanceState);

        // Saved state without a preceding configuration change counts as a restore, such as
        // process recreation; after a rotation configChanging is true, so the view is built with
        // restored false.
        if (savedInstanceState != null && !configChanging) {
            LogInstrumentation.d(FRAGMENT_LOG_TAG, "HTML Challenge state has been restored");
            restored = true;
            return view;
        }
        configChanging = false;

        restored = false;
        return view;
    }

    protected WebView webView;

    @Override
    public void onResume() {
        super.onResume();
        // Auto-submit needs all three: restored, UI type HTML_OOB, and version 2.3.1 or later; the
        // result carries OOB app status "02".
        if (restored && uiType == UIType.HTML_OOB && transaction.getProtocolVersion().compareTo(MessageVersion.V2_3_1) >= 0) {
            LogInstrumentation.d(FRAGMENT_LOG_TAG, "Automatically submitted OOB challenge");
            ChallengeBaseFragment.ChallengeResult response = new ChallengeResult();
            response.setOobAppStatus("02");
            challengeListener.submitChallenge(response);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A configuration change only sets the flag. Any other stop, such as leaving for another
        // app, marks restored so that the next onResume can auto-submit.
        if (getActivity() != null && getActivity().isChangingConfigurations()) {
            configChanging = true;
        } else {
            restored = true;
            String originalHtml = challengeResponse.getRefreshHtml();
            if (originalHtml != null) {
                if (transaction.getProtocolVersion() == MessageVersion.V2_1_0) {
                    webView.loadDataWithBaseURL(null, originalHtml, "text/html", "utf-8", null);
                }
            }
        }
    }
}
