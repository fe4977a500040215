/*
 * Makes a bare WebView the whole screen and loads the intent's link only when the type extra
 * equals DOCUMENT_LINK and the link is non-blank; otherwise the page stays empty.
 */
package com.zaldevex.residentportal.modules.termsandcondition.view

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.residentportal.modules.termsandcondition.model.TermsAndCondition
import com.zaldevex.residentportal.utilities.ApplicationConstants

/** Shows terms and conditions: for [TermsAndCondition.DOCUMENT_LINK], the document at the given link. */
class RPTermsAndConditions : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to an outside browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val link = intent.getStringExtra(ApplicationConstants.TERMS_AND_CONDITION_LINK)
        if (intent.getStringExtra(ApplicationConstants.TERMS_AND_CONDITION_TYPE) == TermsAndCondition.DOCUMENT_LINK && !link.isNullOrBlank()) {
            webView.loadUrl(link)
        }
    }
}
