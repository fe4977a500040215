/*
 * Sends one HTTP call through the app's shared Volley queue as soon as an instance is constructed.
 * The init block checks the URL, then either lets the data-holder helper answer from held data or
 * start the call, or lets the debounce helper delay a duplicate of a call already in flight. Both
 * routes can reach preformRequest, which records the URL, optionally waits for a Firebase App
 * Check token, and hands off to executeRequest. executeRequest picks a GET, JSON POST or multipart
 * request from cAction and the runtime type of cRequestObject. Outcomes reach the caller through
 * cNetworkResponseListener, either directly from this class or through the request object it is
 * passed to.
 */
package com.zaldevex.residentportal.network

import android.content.Context
import android.os.Handler
import android.util.Patterns
import android.webkit.URLUtil
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.utilities.FirebaseAppCheckHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import com.zaldevex.residentportal.utilities.debouncehelper.DebounceHelper
import java.net.MalformedURLException
import org.json.JSONArray
import org.json.JSONObject

/**
 * cApiCategoryWithAction is the key given to both the data-holder and debounce helpers, while the
 * two multipart maps are read only when cAction is MULTIPART_REQUEST.
 */
class HttpVolleyRequest(
    private var cContext: Context,
    private var cRequestObject: Any?,
    private var cAction: String,
    private var cNetworkResponseListener: NetworkResponseListener,
    private var cRequestUrl: String,
    private var cParamsForMultipartRequest: Map<Any, Any>? = null,
    private var cByteDataForMultipartRequest: Map<String, DataPart>? = null,
    private var isTokenexThirdPartyUrlCalled: Boolean = false,
    private var cApiCategoryWithAction: String = "",
    private var includeAppCheckToken: Boolean = false

) {

    private var mContext: Context = cContext
    /**
     * maxRetry and attemptCount bound the delayed rechecks in handleApiDebouncing; attemptCount
     * only ever grows, so the limit covers the instance's whole life.
     */
    private var maxRetry = 1
    private var attemptCount = 0
    /**
     * Set only inside the App Check callback and read by the request builders, so it stays null
     * whenever includeAppCheckToken is false.
     */
    private var appCheckToken: String? = null

    init {

        mContext = cContext
        maxRetry = 1

        // All work starts from init, so for an invalid URL onError with code 707 fires before the
        // constructor returns and nothing is queued.
        val mUrlIsValid = isValidURL(cRequestUrl)
        if (!mUrlIsValid) {
            val error = NetworkErrorModel(
                "",
                707,
                mContext.resources.getString(R.string.unableToConnectToServer)
            )
            cNetworkResponseListener.onError(error)
        } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(cApiCategoryWithAction)) {
            holdApiDatForParticularModule()
        } else {
            handleApiDebouncing()
        }

    }

    /**
     * Asks DebounceHelper whether an identical URL may be sent now. With maxRetry 1 the trace is:
     * attemptCount 0 passes the check and rechecks after one second as 1; 1 still passes and
     * rechecks as 2; at 2 the check fails. So a duplicate waits about two seconds at most before
     * being sent anyway.
     */
    private fun handleApiDebouncing() {

        DebounceHelper.shouldPerformRequest(
            cRequestUrl,
            cApiCategoryWithAction

        ) { action, data ->

            when (action) {
                DebounceHelper.CallbackAction.ALLOW_API_CALL -> {

                    printLogd(this, "##### >Block 2")

                    preformRequest()

                }

                DebounceHelper.CallbackAction.SKIP_API_CALL -> {
                    // Same request is already running; check again later, up to maxRetry times
                    if (attemptCount <= maxRetry) {
                        // Handler() uses the Looper of the thread running this callback, and the
                        // recheck later runs on that same thread.
                        Handler().postDelayed({
                            printLoge(this, "#####  >Checking api data again")
                            attemptCount++
                            handleApiDebouncing()

                        }, 1000L)
                    } else {
                        // Rechecks are used up, so the call goes out even though the helper still
                        // reports the same URL as busy.
                        preformRequest()
                    }

                }

                else -> {

                }
            }
        }


    }


    private fun performDebouncingAndCaching() {
        ApiDebounceAndCacheHelper.handleDebouncingAndCachingLogic(
            cApiCategoryWithAction
        ) { action, data ->
            when (action) {
                ApiDebounceAndCacheHelper.CallbackAction.ALLOW_API_CALL -> {
                    ApiDebounceAndCacheHelper.setDebounceTimeToApi(cApiCategoryWithAction)
                    preformRequest()
                }

                ApiDebounceAndCacheHelper.CallbackAction.SKIP_API_CALL -> {


                    if (attemptCount <= maxRetry) {
                        Handler().postDelayed({
                            attemptCount++
                            performDebouncingAndCaching()
                            printLoge(this, "--------->Checking api data again")
                        }, 3000L)
                    }

                }

                ApiDebounceAndCacheHelper.CallbackAction.USE_CACHE -> {
                    if (data is JSONObject || data is JSONArray) {
                        cNetworkResponseListener.onSuccess(data)
                    } else if (data is NetworkErrorModel) {

                        cNetworkResponseListener.onError(data)

                    } else if (data is String) {
                        cNetworkResponseListener.onSuccessWith200StatusCodeWithoutResponseBody()

                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * On USE_CACHE the caller is answered from held data without any network call. The callback is
     * chosen by the held value's type: JSON object or array becomes onSuccess, a NetworkErrorModel
     * becomes onError, and a String means an empty 200 response. A value of any other type
     * triggers no callback.
     */
    private fun holdApiDatForParticularModule() {
        ApiDataHolderHelper.handleLogicForHoldingApiData(
            cApiCategoryWithAction
        ) { action, data ->
            when (action) {
                ApiDataHolderHelper.CallbackAction.ALLOW_API_CALL -> {
                    preformRequest()
                }

                ApiDataHolderHelper.CallbackAction.USE_CACHE -> {

                    if (data is JSONObject || data is JSONArray) {
                        cNetworkResponseListener.onSuccess(data)
                    } else if (data is NetworkErrorModel) {

                        cNetworkResponseListener.onError(data)

                    } else if (data is String) {
                        cNetworkResponseListener.onSuccessWith200StatusCodeWithoutResponseBody()

                    }
                }

                else -> {

                }
            }
        }
    }


    /**
     * Both the debounce path and the data-holder path end here when a real network call is needed.
     */
    private fun preformRequest() {
        try {
            // The URL is recorded before any wait for a token, so the record is in place for the
            // whole time the call is pending.
            DebounceHelper.addApiUrlItemToHashmap(cRequestUrl)

            if (includeAppCheckToken) {
                // executeRequest runs inside the token callback so that appCheckToken is already
                // set when the request builders read it.
                FirebaseAppCheckHelper.getAppCheckToken { token ->
                    appCheckToken = token

                    executeRequest()
                }
            } else {
                executeRequest()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Dispatches on cAction and the body type. A POST whose cRequestObject is neither a JSONObject
     * nor a JSONArray matches no branch, so no request is built. Every action other than post or
     * multipart, GET_REQUEST included, is sent as a GET.
     */
    private fun executeRequest() {
        try {

            if (cAction == POST_REQUEST) {
                if (cRequestObject is JSONObject) {
                    performPostJsonObjectRequest()
                } else if (cRequestObject is JSONArray) {
                    performPostJsonArrayRequest()
                }
            } else if (cAction == MULTIPART_REQUEST) {
                performMultipartRequest()
            } else {
                performGetRequest()
            }
        } catch (e: Exception) {
        }
    }

    private fun performGetRequest() {


        // The success and error lambdas do nothing; VolleyStringRequest also receives
        // cNetworkResponseListener, the category key and the App Check token.
        val mHttpRequest: Request<*> = VolleyStringRequest(
            Request.Method.GET, cRequestUrl, Response.Listener<String> { response: String? ->

            }, Response.ErrorListener { error -> },
            mContext,
            cNetworkResponseListener,
            isTokenexThirdPartyUrlCalled,
            cApiCategoryWithAction,
            appCheckToken

        )
        logToCurlRequest(mHttpRequest)
        // Volley's response cache is off, so each call goes to the network instead of being served
        // from a stored response.
        mHttpRequest.setShouldCache(false)
        // If ApplicationClass.getInstance() returns null, the ?. call skips queuing and no
        // listener callback follows. The URL is the second argument to addToRequestQueue.
        ApplicationClass.getInstance()?.addToRequestQueue(mHttpRequest, cRequestUrl)

    }

    private fun performPostJsonObjectRequest() {
        // The cast cannot fail because executeRequest calls this only after checking that
        // cRequestObject is a JSONObject.
        val mHttpRequest: Request<*> =
            VolleyJsonObjectRequest(
                Request.Method.POST,
                cRequestUrl,
                cRequestObject as JSONObject,
                Response.Listener<JSONObject> { response: JSONObject? ->

                },
                Response.ErrorListener { error -> },
                mContext,
                cNetworkResponseListener, isTokenexThirdPartyUrlCalled,
                cApiCategoryWithAction,
                appCheckToken

            )
        logToCurlRequest(mHttpRequest)
        mHttpRequest.setShouldCache(false)
        ApplicationClass.getInstance()?.addToRequestQueue(mHttpRequest, cRequestUrl)

    }

    private fun performPostJsonArrayRequest() {
        // Reached only when cRequestObject is a JSONArray. Unlike the object variant, no
        // isTokenexThirdPartyUrlCalled argument is passed.
        val mHttpRequest: Request<*> =
            VolleyJsonArrayRequest(
                Request.Method.POST,
                cRequestUrl,
                cRequestObject as JSONArray,
                Response.Listener<JSONArray> { response: JSONArray? ->

                },
                Response.ErrorListener { error -> },
                mContext,
                cNetworkResponseListener,cApiCategoryWithAction,appCheckToken
            )
        logToCurlRequest(mHttpRequest)
        mHttpRequest.setShouldCache(false)
        ApplicationClass.getInstance()?.addToRequestQueue(mHttpRequest, cRequestUrl)
    }


    private fun performMultipartRequest() {

        // Multipart calls send the two maps and receive neither the App Check token nor the
        // category key. They are not logged as curl commands.
        val mMultipartRequest: VolleyMultipartRequest =
            VolleyMultipartRequest(
                cRequestUrl,
                cParamsForMultipartRequest,
                cByteDataForMultipartRequest,
                Response.Listener<JSONObject> { response: JSONObject? -> },
                Response.ErrorListener { error: VolleyError -> }, cNetworkResponseListener, cContext
            )
        printLoge(this, "Request body is ->" + cRequestObject)
        mMultipartRequest.setShouldCache(false)
        ApplicationClass.getInstance()?.addToRequestQueue(mMultipartRequest, cRequestUrl)
    }


    // Logs the request as an equivalent curl command
    private fun logToCurlRequest(volleyRequest: Request<*>) {
        // Produces output such as: Environment: X -> curl -X "POST" -d '{\"a\":1}' -H 'k: v'
        // "url".
        val logBuilder = StringBuilder()
        logBuilder.append("Environment: " + AppConstants.CURRENT_ENVIRONMENT + " -> ")
        logBuilder.append("curl -X \"")
        // Methods other than these four leave the quotes after -X empty.
        when (volleyRequest.method) {
            Request.Method.GET -> {
                logBuilder.append("GET")
            }

            Request.Method.POST -> {
                logBuilder.append("POST")
            }

            Request.Method.PUT -> {
                logBuilder.append("PUT")
            }

            Request.Method.DELETE -> {
                logBuilder.append("DELETE")
            }
        }
        logBuilder.append("\"")
        val REGEX = "\""
        try {
            if (volleyRequest.body != null) {
                logBuilder.append(" -d ")
                val body: String = volleyRequest.body.toString(Charsets.UTF_8)
                // Double quotes in the body are backslash-escaped, so {"a":1} becomes {\"a\":1}
                // inside the single-quoted -d argument.
                val stringResultString = body.replace(REGEX, "\\\"")
                logBuilder.append("'").append(stringResultString).append("'")
            }
            // Volley's getBody and getHeaders may throw AuthFailureError. In that case the catch
            // still logs whatever text was built before the throw.
            for (key: String in volleyRequest.headers.keys) {
                logBuilder.append(" -H '").append(key).append(": ")
                    .append(volleyRequest.headers[key]).append("'")
            }
            logBuilder.append(" \"").append(volleyRequest.url).append("\"")
            printLoge(this, logBuilder.toString())
        } catch (e: AuthFailureError) {
            printLoge(this, logBuilder.toString())
        }
    }


    /**
     * Spaces are stripped only for this check, so a URL containing spaces can pass while the
     * unstripped cRequestUrl is the one requested. The string must satisfy both URLUtil.isValidUrl
     * and Patterns.WEB_URL.
     */
    private fun isValidURL(url: String): Boolean {
        try {
            val urlWithoutSpaces = url.replace(" ", "")
            return URLUtil.isValidUrl(urlWithoutSpaces) && Patterns.WEB_URL.matcher(urlWithoutSpaces)
                .matches()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return false
    }

    companion object {
        /**
         * executeRequest compares cAction to these exact strings, and the comparison is
         * case-sensitive, so "POST" is sent as a GET.
         */
        const val POST_REQUEST: String = "post"
        const val GET_REQUEST: String = "get"

        const val MULTIPART_REQUEST: String = "multipartRequest"
    }
}
