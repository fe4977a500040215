/*
 * Forwards WebView navigations whose URL starts with the redirect prefix to the callback as a
 * parsed Uri and blocks them from loading. From Android N the request-based override does the
 * check, while older releases check in the string-based one.
 */
package com.bratelor.core.restclient.internal.auth.activity

import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView client that will call a callback ([onUrlLoaded]) when a URL starting with [redirectUri] is loaded.
 */
internal class OauthWebViewClient(private val onUrlLoaded: (Uri) -> Unit, private val redirectUri: String) : WebViewClient() {

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            super.shouldOverrideUrlLoading(view, url)
        else handleRedirectUrl(url) || super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        handleRedirectUrl(request?.url.toString()) || super.shouldOverrideUrlLoading(view, request)

    private fun handleRedirectUrl(url: String?): Boolean {
        // A null URL counts as no match, so the callback is not invoked.
        val isRedirectUri = url?.startsWith(redirectUri) ?: false
        if (isRedirectUri) onUrlLoaded(Uri.parse(url))
        // Returning true stops the WebView from loading the redirect page; for any other URL the
        // base class decides.
        return isRedirectUri
    }
}
