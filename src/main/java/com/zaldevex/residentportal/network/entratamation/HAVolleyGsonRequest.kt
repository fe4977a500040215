/*
 * Sends JSON requests through Volley and turns each JSON reply into an instance of a given class
 * with Gson. The constructor turns the body object into JSON. Headers are rebuilt on every send
 * from the stored auth token and locale preferences. Replies are decoded in parseNetworkResponse
 * on Volley's worker thread and handed to the success listener in deliverResponse. Errors are
 * logged before Volley passes them to the error listener, and performRequest puts the request on
 * the app's queue.
 */
package com.zaldevex.residentportal.network.entratamation

import android.content.Context
import android.os.Build
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.NetworkConstants
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * cMethod defaults to POST. The body is turned into a JSON string once here for Volley, and again
 * in init only for logging.
 */
class HAVolleyGsonRequest<T>(
    private val cContext: Context, cMethod: Int = Request.Method.POST, cUrl: String?, cBody: Any,
    private val cClazz: Class<T>, private val cListener: Response.Listener<T>,
    private val cErrorListener: Response.ErrorListener
) : JsonRequest<T>(
    cMethod, cUrl, Gson().toJson(cBody), cListener, cErrorListener
) {
    companion object {
        /**
         * The timeout is in milliseconds per attempt and there are zero retries, so a slow call
         * fails after one 30-second attempt.
         */
        const val REQUEST_TIMEOUT: Int = 30000
        const val MAX_RETRY: Int = 0
        const val PARAM_PREFIX_OS_VERSION = "Android"
        const val PARAM_BEARER = "Bearer "
        const val RP_VERSION = "RP_Version"
        const val PARAM_PREFIX_USER_AGENT = "ResidentPortal"
        const val PARAM_PREFIX_USER_AGENT_OS_VERSION = "(android;"
        const val USER_AGENT = "User-Agent"
        const val HEADER_DEVICE = "Device"
        const val PARAM_HEADER_DEVICE = "Android"
        const val HEADER_OS_VERSION = "OS"
    }

    /** The named-argument form the device list repository calls (POST). */
    constructor(
        context: Context, url: String?, errorListener: Response.ErrorListener, returnTypeClass: Class<T>,
        responseListener: Response.Listener<T>, param: Any
    ) : this(context, Request.Method.POST, url, param, returnTypeClass, responseListener, errorListener)

    /** The named-argument form the intercom settings repository calls (POST). */
    constructor(
        cContext: Context, url: String?, requestBody: Any, responseClass: Class<T>,
        listener: Response.Listener<T>, errorListener: Response.ErrorListener
    ) : this(cContext, Request.Method.POST, url, requestBody, responseClass, listener, errorListener)

    private fun doLog(text: String) {
        printLogd(this,text)
    }

    /**
     * This block runs before gson below is assigned, because Kotlin initializes members in
     * declaration order, so it makes its own Gson. The token itself is never logged, only whether
     * one is present.
     */
    init {
        doLog("Request URL :: $cUrl")
        doLog("Request Body :: ${Gson().toJson(cBody)}")
        doLog("Request Auth token :: ${if (LiveDataHolder.instance.mAuthToken.isNullOrBlank()) "" else "****"}")
    }

    private val gson = Gson()

    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        val osVersion = Build.VERSION.RELEASE.toString()
        // The token is read when Volley asks for headers, not when the request is built, so a
        // token stored after construction is still sent.
        val tokenString = LiveDataHolder.instance.mAuthToken
        headers.apply {
            this[HEADER_DEVICE] = PARAM_HEADER_DEVICE
            // Two spaces separate the prefix from the release; for example, release 13 gives
            // "Android  13".
            this[HEADER_OS_VERSION] = PARAM_PREFIX_OS_VERSION + "  $osVersion"
            this[RP_VERSION] = "5.67.2"
            // On release 13 this gives the prefix, a slash and the app version, then "(android;
            // 13)".
            this[USER_AGENT] =
                "$PARAM_PREFIX_USER_AGENT/5.67.2 $PARAM_PREFIX_USER_AGENT_OS_VERSION " +
                        osVersion.plus(")")

            // A null, empty or whitespace-only token means no Authorization header is sent.
            if (!tokenString.isNullOrEmpty() && tokenString.isNotBlank()) {
                this["Authorization"] = PARAM_BEARER + tokenString
            }

            // The check is on the stored locale code, but the value is built from the ISO and
            // country codes; for example, "fr" and "CA" give "fr-CA". With no locale code, the
            // constant fallback is used.
            if (!PreferenceHelper.propertyPreferedLocaleCode.isNullOrEmpty()) {
                this["Accept-Language"] =
                    "${PreferenceHelper.propertyPreferedIsoCode}-${PreferenceHelper.propertyPreferedCountryCode}"
            } else {
                this["Accept-Language"] = NetworkConstants.EN_US
            }
        }
        return headers
    }

    override fun deliverResponse(response: T) {
        cListener.onResponse(response)
    }

    /**
     * Bytes are decoded with the charset taken from the response headers. A null response decodes
     * an empty string, which Gson turns into null, so the listener can receive null. Malformed
     * JSON becomes a ParseError that goes to the error listener.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        try {
            val json = String(
                response?.data ?: ByteArray(0),
                Charset.forName(HttpHeaderParser.parseCharset(response?.headers))
            )
            doLog("Raw Response :: $json")
            return Response.success(
                this.gson.fromJson(json, cClazz),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(response))
        } catch (e: JsonSyntaxException) {
            return Response.error(ParseError(response))
        }
    }

    /**
     * This method only logs. super returns the error unchanged, so Volley still delivers it to the
     * error listener.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
        if (volleyError != null) {
            processNetworkError(volleyError)
        }
        return super.parseNetworkError(volleyError)
    }

    // The passed policy is ignored: a fixed timeout without retries is always used.
    override fun setRetryPolicy(retryPolicy: RetryPolicy?): Request<*> {
        // Volley's Request constructor calls setRetryPolicy itself, so this fixed policy applies
        // from construction. Because that call comes before this class's fields are set, it uses
        // only companion constants.
        return super.setRetryPolicy(
            DefaultRetryPolicy(REQUEST_TIMEOUT, MAX_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        )
    }

    fun performRequest() {
        // Caching is turned off before queuing, so every call goes to the network. If
        // ApplicationClass.instance is null, the request is not sent and no listener is called.
        setShouldCache(false)
        ApplicationClass.instance?.addToRequestQueue(this, this.url)
    }

    /**
     * Logs the status code and body of the failed reply. Both are null for errors with no HTTP
     * response, such as timeouts.
     */
    private fun processNetworkError(volleyError: VolleyError?) {
        printLogd(
            this,
            "API Response network error block -> ${volleyError?.networkResponse?.statusCode} -> ${volleyError?.networkResponse?.data}"
        )
        // At this point a 503 response is only logged. Every status reaches the error listener
        // through Volley's normal error delivery.
        if (volleyError != null && volleyError.networkResponse?.statusCode == 503) {
            doLog("Service unavailable (503)")
        }
    }

}
