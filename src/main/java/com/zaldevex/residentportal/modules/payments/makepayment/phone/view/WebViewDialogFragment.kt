/*
 * Shows a full-screen dialog whose WebView loads the request URL with JavaScript and DOM storage
 * turned on. It checks each page start against the success redirect prefix and sends a single
 * status to the caller's callback. The dismiss listener and the page-start hook both go through
 * report, and its flag lets only the first status through, so a success that is followed by a
 * dismiss does not also send a cancel.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.DialogCustomWebviewBinding

const val ARGS_KEY_SUCCESS_REDIRECT_URL = "args.key.success.redirect.url"
const val ARGS_KEY_SECURE_POSTBACK = "args.key.secure.postback"

/**
 * Full-screen web page for a payment that finishes on the provider's site. Reaching the success
 * redirect URL reports AppConstants.SUCCESS and closes it; closing it earlier reports
 * AppConstants.CANCEL.
 */
class WebViewDialogFragment private constructor(
    activity: FragmentActivity,
    private val requestUrl: String,
    private val successRedirectUrl: String?,
    private val onResult: (String) -> Unit
) : Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {
    /**
     * Set by the first report call, so onResult fires at most once for each dialog instance.
     */
    private var isReported = false

    companion object {
        fun newInstance(activity: FragmentActivity, requestUrl: String, successRedirectUrl: String?, onResult: (String) -> Unit) =
            WebViewDialogFragment(activity, requestUrl, successRedirectUrl, onResult)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCustomWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Any dismissal, such as back press or the dismiss after success, passes through here. It
        // reports CANCEL only if SUCCESS was not reported first.
        setOnDismissListener { report(AppConstants.CANCEL) }
        binding.webViewChallenge.settings.javaScriptEnabled = true
        binding.webViewChallenge.settings.domStorageEnabled = true
        binding.webViewChallenge.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The match is a prefix test, so the success URL followed by a query string still
                // counts. A null or empty success URL turns this path off, and only CANCEL can
                // then be reported, on dismiss.
                if (!successRedirectUrl.isNullOrEmpty() && url?.startsWith(successRedirectUrl) == true) {
                    // Report must come before dismiss. Dismiss fires the listener's
                    // report(CANCEL), which the flag set here turns into a no-op.
                    report(AppConstants.SUCCESS)
                    dismiss()
                }
            }
        }
        binding.webViewChallenge.loadUrl(requestUrl)
    }

    private fun report(status: String) {
        if (isReported) return
        isReported = true
        onResult(status)
    }
}
