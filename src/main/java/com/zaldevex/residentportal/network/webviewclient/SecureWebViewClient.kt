/*
 * WebView client that fetches each page resource itself through the application's Volley queue and
 * feeds the bytes back to the WebView. Every link the user follows is sent to
 * CommonUtilityHelper.openWebPage, and without a context such taps do nothing. Each intercepted
 * request rewrites http: to https: and blocks on a RequestFuture until Volley answers. It then
 * wraps the body with a MIME type and charset taken from the Content-Type header and reports
 * success or failure to the OnResultListener.
 */
package com.zaldevex.residentportal.network.webviewclient

import android.content.Context
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.RequestFuture
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.io.ByteArrayInputStream
import java.util.Locale

class SecureWebViewClient : WebViewClient() {

    private val PARTS_DELIMITER = ";"
    private val VALUE_DELIMITER = "="
    private val UTF8 = "UTF-8"
    private val CHARSET = "charset"

    private var listener: OnResultListener? = null

    private var mContext: Context? = null
    private var mWebView: WebView? = null
    private var mContent: String = ""
    private var httpProtocolString = "http:"
    private var httpsProtocolString = "https:"

    fun setOnLoaderListener(loaderListener: OnResultListener) {
        listener = loaderListener
    }

    fun setContentForLoading(content: String, webView: WebView) {
        mContent = content
        mWebView = webView
    }

    fun setContext(context: Context) {
        mContext = context
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // every navigation is handed to CommonUtilityHelper instead of loading in this WebView
        if (mContext != null) {
            CommonUtilityHelper.openWebPage(request?.url.toString(), mContext!!)
        }
        return true
    }

    override fun shouldInterceptRequest(view: WebView, interceptedRequest: WebResourceRequest): WebResourceResponse? {
        printLogd(this, " interceptedRequest ---------------------->  ${interceptedRequest.url}")

        try {

            val url = interceptedRequest.url.toString()

            if (!URLUtil.isValidUrl(url)) {
                printLoge(this, "Url in intercepted$url")
                return super.shouldInterceptRequest(view, interceptedRequest)
            }

            // Only the scheme text changes: a URL starting with http: becomes https: with the rest
            // unchanged. An https URL contains no "http:" and stays the same.
            val urlstr = url.replace(httpProtocolString, httpsProtocolString)
            val instance = ApplicationClass.instance
            var requestQueue: RequestQueue? = null
            if (instance != null) {
                requestQueue = instance.getRequestQueue()
            }
            // The future is both the success and the error listener, so get() either returns the
            // response or throws the Volley error wrapped in an ExecutionException. The catch
            // below turns that error into a prevented-loading report. WebView calls this method
            // off the UI thread, so blocking here does not freeze the UI.
            val future = RequestFuture.newFuture<NetworkResponse>()
            val request = RawRequest(urlstr, future, future)
            requestQueue?.add(request)
            val response = future.get()
            val bis = ByteArrayInputStream(response.data)
            var encoding: String? = UTF8
            var mimeType = "text/plain"
            val contentType = response.headers?.get(HEADER_CONTENT_TYPE)
            if (contentType != null) {
                mimeType = getMimeType(contentType)
                encoding = getCharset(contentType)
            }

            //return the response back to webview as a stream
            if (listener != null) listener?.onLoaded(urlstr)
            // The body is labelled with the server's Content-Type, or text/plain and UTF-8 if none was sent.
            return WebResourceResponse(mimeType, encoding, bis)

        } catch (e: Exception) {
            printLoge(this, e.message ?: e::class.java.simpleName)
            if (listener != null) listener?.onPreventedLoading(e.message ?: e::class.java.simpleName)
            // Returning a non-null but empty response stops the WebView from fetching the resource
            // on its own after a failed interception.
            return WebResourceResponse(null, null, null)
        }
    }

    /**
     * Parse the content type for the webview stream
     */
    fun getMimeType(contentType: String): String {
        // For "text/html; charset=utf-8" the split gives "text/html" and " charset=utf-8", and the
        // first part, trimmed, is the MIME type. A value with no semicolon is returned whole.
        val mimeType: String = if (contentType.contains(PARTS_DELIMITER)) {
            val parts = contentType.split(PARTS_DELIMITER.toRegex())
            parts[0].trim()
        } else {
            contentType
        }
        return mimeType
    }

    /**
     * Get the character set for the webview stream
     */
    fun getCharset(contentType: String): String {
        var encoding: String? = UTF8

        if (contentType.contains(PARTS_DELIMITER)) {
            val parts = contentType.split(PARTS_DELIMITER.toRegex())
            // The second part is split on "=", so " charset=utf-8" yields "charset" and then
            // "UTF-8" after trimming and uppercasing. A second part that is not a charset, such as
            // "boundary=x", leaves the result as UTF-8.
            val charsetParts = parts[1].split(VALUE_DELIMITER.toRegex())
            val charsetName = charsetParts[0].trim()
            if (charsetName.startsWith(CHARSET)) {
                encoding = charsetParts[1].trim().uppercase(Locale.ROOT)
            }
        }
        return encoding!!
    }

    interface OnResultListener {
        fun onPreventedLoading(reason: String)
        fun onLoaded(url: String?)
    }

    companion object {
        const val HEADER_CONTENT_TYPE = "Content-Type"
    }
}
