/*
 * Builds a Volley JSON request that adds the app's headers and, while Volley parses the raw
 * response or error, sorts the result and pushes it to a NetworkResponseListener, separately from
 * the Volley listeners passed to the base class. Success bodies are classified by their first
 * non-blank character: "[" becomes a JSONArray, "{" a JSONObject unless it carries a scheduled
 * maintenance block with code 503, anything else raw bytes, and an empty 200 body becomes a blank
 * success. Errors are split into SSL handshake failures, responses with a status code mapped per
 * code, and failures with no response mapped to 707 or 708. Each of the five delivery helpers
 * first offers its result to a debounce/cache holder or a per-screen holder keyed by
 * cApiCategoryWithAction, then calls the listener. A companion flag, read once per construction
 * and reset, decides whether the request built next sends only a content type header.
 */
package com.zaldevex.residentportal.network

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.NetworkConstants
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDataHolderHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import com.zaldevex.residentportal.utilities.forcefulllogout.ForceFullLogoutHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import javax.net.ssl.SSLHandshakeException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

/**
 * Common JSON Object Request Class
 *
 */
open class VolleyJsonObjectRequest(
    method: Int,
    var strUrl: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?,
    var mContext: Context,
    private val mNetworkResponseListener: NetworkResponseListener,
    private val isTokenexThirdPartyUrlCalled: Boolean = false,
    private val cApiCategoryWithAction: String = "",
    private val appCheckToken: String? = null,
) : JsonObjectRequest(
    method, strUrl, jsonRequest,
    listener, errorListener
) {

    /**
     * Process-wide settings shared by every instance; changing them affects requests built or
     * configured afterwards, not just one call site.
     */
    companion object {
        /**
         * With DefaultRetryPolicy a retry count of 0 means each request is attempted once and
         * never resent.
         */
        const val MAX_RETRY = 0
        /**
         * Timeout in milliseconds (30 * 1000 = 30000). It is a var, so a new value applies only to
         * retry policies installed after the change.
         */
        var REQUEST_TIMEOUT: Int = 30 * 1000
        /**
         * Exposed as a plain static field so Java callers can read and write it directly. There is
         * one flag for all requests, so whichever request is constructed next consumes it.
         */
        @JvmField
        var shouldPassTokenInHeader = true

        /**
         * Must be called before the target request is constructed, because the constructor reads
         * the flag and sets it back to true.
         */
        fun setShouldPassTokenInHeader(shouldPass: Boolean) {
            shouldPassTokenInHeader = shouldPass
        }
    }

    /**
     * Filled as a side effect of isScheduledMaintenanceOccured and read afterwards by
     * getScheduledMaintenanceMessage, so the check must run before the message is fetched.
     */
    private var strScheduleMaintenanceMessage: String? = ""

    /**
     * The companion flag as it stood when this request was built. It is set back to true here.
     */
    private val passTokenInHeader: Boolean =
        shouldPassTokenInHeader.also { shouldPassTokenInHeader = true }

    /**
     * Body type reported to Volley. getHeaders also puts a separate Content-Type entry in the map.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8;"
    }

    /**
     * The passed policy is ignored. Every call installs a fresh DefaultRetryPolicy built from the
     * current REQUEST_TIMEOUT and zero retries, so the backoff multiplier never comes into play.
     */
    override fun setRetryPolicy(retryPolicy: RetryPolicy?): Request<*> {
        return super.setRetryPolicy(
            DefaultRetryPolicy(
                REQUEST_TIMEOUT,
                MAX_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )

    }


    /**
     * Builds a new map on every call, so the preference, token and locale values are read at send
     * time, not at construction.
     */
    override fun getHeaders(): MutableMap<String, String> {

        // The companion flag is read once when the request is built. Setting it to false strips
        // the auth and client headers from the next request built only, because it is set back to
        // true at that point.
        if (!passTokenInHeader) {
            // Only the content type is sent: no consumer, language, authorization, user agent or
            // app check headers.
            var mHeader = java.util.HashMap<String, String>()
            mHeader.put("Content-Type", "application/json; charset=UTF-8")
            printLogd(this, "##---> 1 This is tokenex API so passing only content type header")
            return mHeader
        } else {
            printLogd(this, "##---> 2 passing required headers")
            var mHeader = java.util.HashMap<String, String>()

            // Client identification headers, sent ahead of the language and token values on every
            // request that keeps its headers.
            mHeader.put("X-Consumer", CommonUtilityHelper.getXConsumerValue())
            mHeader.put("X-Consumer-Version", "5.67.2")
            mHeader.put("Content-Type", "application/json; charset=UTF-8")

            // This value only chooses the branch below. When it is set, the header is rebuilt from
            // the ISO and country preferences instead.
            var strPreferedLocaleCode = PreferenceHelper.getPropertyPreferedLocaleCode()

            // No stored locale falls back to the NetworkConstants.EN_US value.
            if (strPreferedLocaleCode.isNullOrEmpty()) {
                mHeader.put(
                    "Accept-Language",
                    NetworkConstants.EN_US
                )
            } else {

                // For example, ISO code "fr" and country code "CA" produce "fr-CA".
                strPreferedLocaleCode =
                    PreferenceHelper.getPropertyPreferedIsoCode() + "-" + PreferenceHelper.getPropertyPreferedCountryCode()
                mHeader.put("Accept-Language", strPreferedLocaleCode)
            }

            // A blank token leaves out the Authorization header, but the request is still sent.
            val authToken = LiveDataHolder.getInstance().mAuthToken
            if (authToken.isNotBlank()) {
                mHeader["Authorization"] = "Bearer $authToken"
            }
            // Derived from mContext on every call.
            mHeader["User-Agent"] = CommonUtilityHelper.getUserAgentDetails(mContext)

            //Add app check token in header only if its not null
            appCheckToken?.let {
                mHeader["X-Firebase-AppCheck"] = it
            }
            return mHeader
        }

    }


    /**
     * Volley calls this on its dispatcher thread when a request fails. Listener callbacks
     * triggered from here therefore run before, and apart from, the error delivered to the Volley
     * error listener.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {

        removeApiUrlItemFromHashmap()
        printLogd(this, "Within parseNetworkError")

        // A null error skips all handling, so mNetworkResponseListener is never told about the
        // failure.
        if (volleyError != null) {
            // Checked before the response, so an SSL handshake failure is reported as such even if
            // a response object is attached.
            if (volleyError.cause is SSLHandshakeException) {
                doExceptionHandlingInCaseOfSSLHandshakeException()
            } else {
                // A response means the server answered with a status code. Without one (timeout,
                // no connection), only the error type is left to classify.
                if (volleyError.networkResponse != null) {
                    processNetworkError(volleyError.networkResponse)
                } else {

                    unableToConnectToServerNetwork(volleyError)
                }
            }
        }

        // The base class returns the error as given, so the Volley error listener still receives
        // the original VolleyError.
        return super.parseNetworkError(volleyError)
    }

    /**
     * Runs on Volley's dispatcher thread before the base JSON parse. The listener is notified
     * here, and the base result is then returned to Volley independently.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
        removeApiUrlItemFromHashmap()
        printLogd(this, "within parseNetworkResponse")
        if (response != null) {
            try {
                // Any JSONException from a body starting with "[" or "{" that does not parse, or
                // from a maintenance block missing a required key, ends up in the catch below.
                processNetworkResponse(response)
            } catch (e: JSONException) {
                // Malformed JSON is reported as an error rather than a success.
                returnErrorInCaseResponseIsNotJsonArrayOrJsonObject()
            }
        }
        // The base class parses the body as a JSONObject again for the Volley listeners, whatever
        // was already sent to mNetworkResponseListener.
        return super.parseNetworkResponse(response)
    }

    /**
     * Sends a timeout or connection error back to the view.
     * Without a VolleyError the SSL handshake flag decides which message is sent.
     */
    private fun unableToConnectToServerNetwork(
        volleyError: VolleyError?,
        isSSLHandshakeExceptionOccurred: Boolean = false
    ) {
        // Trace: a TimeoutError gives 707 with the requestTime text, and any other error gives 708
        // with unableToConnectToServer. A null error with the SSL flag gives 708 with
        // failedToConnectToServer, and a null error without the flag gives 707 with requestTime.
        if (volleyError != null) {
            // 707 and 708 are local codes, so they cannot be mistaken for HTTP statuses, which
            // parseNetworkError handles only when a response exists.
            if (volleyError is TimeoutError) {
                printLoge(this, "## Request time out occurred")
                val strErrorMessage = mContext.resources.getString(R.string.requestTime)
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        707,
                        strErrorMessage
                    )
                )
            } else {
                val strErrorMessage = mContext.resources.getString(R.string.unableToConnectToServer)
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        708,
                        strErrorMessage
                    )
                )
            }
        } else {
            // Only the SSL handshake path reaches this branch, because parseNetworkError passes a
            // non-null error everywhere else.
            if (isSSLHandshakeExceptionOccurred) {
                val strErrorMessage = mContext.resources.getString(R.string.failedToConnectToServer)
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        708,
                        strErrorMessage
                    )
                )
            } else {
                val strErrorMessage = mContext.resources.getString(R.string.requestTime)
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        707,
                        strErrorMessage
                    )
                )
            }
        }
    }

    /**
     * Exception handling for SSLHandshakeException
     */
    private fun doExceptionHandlingInCaseOfSSLHandshakeException() {
        // Logged under a fixed tag before the view is notified.
        Log.e("RPM 4.0", "SSLHandshake Exception occurred")
        // Passing null with the flag set selects the 708 failedToConnectToServer branch.
        unableToConnectToServerNetwork(null, true)
    }

    /**
     * Maps the status code of a failed response to the result sent back to the view
     */
    private fun processNetworkError(networkResponse: NetworkResponse) {

        // Logs the status and the full body as text.
        printLogd(
            this,
            "API Response network error block -> ${networkResponse.statusCode} -> ${String(networkResponse.data)}"
        )

        // Every status produces exactly one error or blank-success callback. Codes not listed fall
        // to the else branch.
        when (networkResponse.statusCode) {

            // A 200 that arrives as an error, for example one Volley could not handle as a normal
            // response, is treated as a success with no body.
            HttpURLConnection.HTTP_OK -> {
                sendBlankSuccessResponseBackToView()
            }

            // The raw body is kept in the model, but the user message is the generic
            // unableToConnectToServer text.
            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(networkResponse.data),
                        networkResponse.statusCode,
                        mContext.resources.getString(R.string.unableToConnectToServer)
                    )
                )
            }

            HttpURLConnection.HTTP_UNAVAILABLE -> {
                // This local value shadows the field. A 503 body that is not valid JSON yields an
                // empty message, so an error is still sent.
                val strScheduleMaintenanceMessage = try {
                    getScheduleMaintenanceMessageWhen503ResponseCodeReceived(networkResponse)
                } catch (e: JSONException) {
                    ""
                }
                showErrorForScheduleMaintenace(strScheduleMaintenanceMessage)
            }

            // The helper inspects the 422 response and returns the model to deliver. If it returns
            // null, the sender substitutes NetworkErrorModel("", 0).
            422 -> {
                sendNetworkErrorObjectBackToView(ForceFullLogoutHelper.checkErrorAndProcessAccordingly(mContext, networkResponse))
            }

            // Same shape as the 500 case: raw body, status code and the generic connection
            // message.
            HttpURLConnection.HTTP_NOT_FOUND -> {
                // Code to handle 404 error
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(networkResponse.data),
                        networkResponse.statusCode,
                        mContext.resources.getString(R.string.unableToConnectToServer)
                    )
                )
            }

            else -> {
                // apply the default for other cases
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(networkResponse.data),
                        networkResponse.statusCode,
                        ""
                    )
                )
            }

        }


    }


    /**
     * In case of JSONArray response, check its length >0 or not
     * In case of JsonObject check Schedule maintenance response and accordingly show schedule maintenance popip
     * If its not schedule maintenance response send it back to view.
     * Any other response is sent back as a byte array.
     */
    private fun processNetworkResponse(response: NetworkResponse) {

        // An empty body with any status other than 200, such as 204, produces no listener callback
        // here.
        if (response.data.isNotEmpty()) {
            if (!TextUtils.isEmpty(response.data.toString()) && !TextUtils.isEmpty(response.statusCode.toString()))
                printLoge(
                    this,
                    "## -->  This is post API response -> ${response.statusCode} -> ${String(response.data)}"
                )

            // Whitespace is trimmed before the check, so "  [1,2]" is still treated as an array.
            if (String(response.data).trim().startsWith("[")) {
                val jsonArrayResponse = JSONArray(String(response.data).trim())
                // "[]" is reported as error 709 ("Record not found") instead of an empty success.
                if (jsonArrayResponse.length() > 0) {
                    sendJSONArrayResponseObjectBackToView(jsonArrayResponse)
                } else {
                    returnErrorInCaseArrayIsBlankInResponse()
                }
            } else if (String(response.data).trim().startsWith("{")) {

                val jsonObjectResponse = JSONObject(String(response.data).trim())
                // Parsing the maintenance block also stores its message in the field that
                // getScheduledMaintenanceMessage reads on the next line.
                if (isScheduledMaintenanceOccured(jsonObjectResponse)) {
                    showErrorForScheduleMaintenace(getScheduledMaintenanceMessage())
                } else {
                    sendJSONObjectResponseObjectBackToView(jsonObjectResponse)
                }

            } else {

                // Plain text, HTML or binary bodies are passed on untouched as bytes.
                sendByteArrayResponseObjectBackToView(response.data)
            }
        } else {
            // Reached only with an empty body, so this delivers a blank success for exactly a 200.
            if (response.data.isEmpty() && response.statusCode == HttpURLConnection.HTTP_OK) {
                printLogd(
                    this,
                    "## This is post API response -> ${response.statusCode} -> we might have received blank response with status code ${HttpURLConnection.HTTP_OK}"
                )
                sendBlankSuccessResponseBackToView()
            }
        }

    }


    /**
     * Uses the local 709 code so screens can tell "no records" apart from HTTP errors.
     */
    private fun returnErrorInCaseArrayIsBlankInResponse() {

        sendNetworkErrorObjectBackToView(
            NetworkErrorModel(
                "",
                NetworkConstants.STATUS_CODE_JSON_ARRAY_BLANK_709,
                "Record not found"
            )
        )
    }

    /**
     * Called only from the JSONException catch in parseNetworkResponse.
     */
    private fun returnErrorInCaseResponseIsNotJsonArrayOrJsonObject() {

        sendNetworkErrorObjectBackToView(
            NetworkErrorModel(
                "",
                NetworkConstants.ERROR_CODE_JSON_ARRAY_JSON_OBJECT_BLANK,
                ""
            )
        )
    }

    /**
     * Check is schedule maintenance occurred or not form Json Object response
     *
     */
    @Throws(JSONException::class)
    private fun isScheduledMaintenanceOccured(jsonObject: JSONObject): Boolean {
        // Returns true only when the nested error code parses to 503. Example: a response key
        // holding an error key holding code "503" and message "Back soon" returns true and stores
        // "Back soon". A code of "200" returns false, but its message is still stored.
        var isScheduledMaintenanceOccuredLocal = false
        if (jsonObject.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {

            // getJSONObject and getString throw JSONException when a key is missing or of the
            // wrong type, which the caller turns into the malformed-JSON error.
            val jsonScheduleMaintenanceResponse = jsonObject.getJSONObject(
                AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE
            )

            if (jsonScheduleMaintenanceResponse.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {

                val jsonErrorResponse =
                    jsonScheduleMaintenanceResponse.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)
                val strErrorCode =
                    jsonErrorResponse.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)
                strScheduleMaintenanceMessage =
                    jsonErrorResponse.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)
                // Normalises a null or empty message to "" so later reads never see null.
                if (CommonUtilityHelper.isStringNullOrEmpty(strScheduleMaintenanceMessage)) {
                    strScheduleMaintenanceMessage = ""
                }

                if (!TextUtils.isEmpty(strErrorCode)) {
                    // The code arrives as a string and is compared numerically, so "503" matches.
                    if (strErrorCode.toInt() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        isScheduledMaintenanceOccuredLocal = true
                    }
                }
            }
        }
        return isScheduledMaintenanceOccuredLocal
    }

    /**
     * Reads the field set by isScheduledMaintenanceOccured and returns "" when it is null or
     * empty.
     */
    private fun getScheduledMaintenanceMessage(): String {
        return if (!CommonUtilityHelper.isStringNullOrEmpty(strScheduleMaintenanceMessage)) {
            strScheduleMaintenanceMessage.toString()
        } else {
            ""
        }
    }

    /**
     * When a 503 code is received, reads the schedule maintenance message from NetworkResponse.data
     */
    private fun getScheduleMaintenanceMessageWhen503ResponseCodeReceived(networkResponse: NetworkResponse?): String {

        // A local that shadows the field, which this method leaves untouched. It defaults to ""
        // whenever any step below finds nothing.
        var strScheduleMaintenanceMessage = ""

        networkResponse?.let {

            // An empty or non-JSON 503 body skips parsing and returns "".
            if (it.data.isNotEmpty()) {

                if (String(it.data).trim().startsWith("{")) {

                    val jsonObject = JSONObject(String(it.data).trim())
                    if (jsonObject.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {

                        val jsonScheduleMaintenanceResponse = jsonObject.getJSONObject(
                            AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE
                        )

                        if (jsonScheduleMaintenanceResponse.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {

                            val jsonErrorResponse =
                                jsonScheduleMaintenanceResponse.getJSONObject(
                                    AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR
                                )
                            // The code is read, so a missing code key throws, but unlike
                            // isScheduledMaintenanceOccured its value is not checked.
                            val strErrorCode =
                                jsonErrorResponse.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)
                            val strMessage: String =
                                jsonErrorResponse.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)
                            // Only a non-empty message replaces the "" default.
                            if (!CommonUtilityHelper.isStringNullOrEmpty(strMessage)) {
                                strScheduleMaintenanceMessage = strMessage
                            }

                        }
                    }

                }
            }
        }

        return strScheduleMaintenanceMessage
    }
    /**
     * Show schedule maintenance popup
     * Send back the error to screen accordingly and not showing the retry
     */
    private fun showErrorForScheduleMaintenace(strScheduleMaintenanceMessage: String) {

        // The message fills both the body and the message of the model, with status 503, whether
        // it came from a 503 error or from a maintenance block in a success body.
        sendNetworkErrorObjectBackToView(
            NetworkErrorModel(
                strScheduleMaintenanceMessage,
                HttpURLConnection.HTTP_UNAVAILABLE,
                strScheduleMaintenanceMessage
            )
        )

    }


    /**
     * Every error path goes through here, so each reported failure also logs a Firebase event
     * first.
     */
    private fun sendNetworkErrorObjectBackToView(networkErrorModelObj: NetworkErrorModel?) {
        logEventsOnFirebaseWhenAPIFails()
        if (mNetworkResponseListener != null) {
            //DO HOLDING OF DATA HERE
            if (cApiCategoryWithAction.isValidString()) {
                // The debounce/cache holder takes precedence; the per-screen holder is used only
                // when debouncing does not apply. At most one of them stores the result.
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    //Hold final result into ApidebounceHelper class
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        networkErrorModelObj,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                        cApiCategoryWithAction
                    )
                ) {
                    // The same model instance is stored and passed to onError below.
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        networkErrorModelObj,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }

            // A null model is replaced by an empty body with code 0, so onError always receives a
            // non-null value.
            mNetworkResponseListener.onError(
                networkErrorModelObj ?: NetworkErrorModel("", 0)
            )
        }
    }

    /**
     * Same holding order as the error path, but with no Firebase logging. Only non-empty arrays
     * reach this method.
     */
    private fun sendJSONArrayResponseObjectBackToView(jsonArrayResponse: JSONArray) {

        if (mNetworkResponseListener != null) {
            //DO HOLDING OF DATA HERE
            if (cApiCategoryWithAction.isValidString()) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    //Hold final result into ApidebounceHelper class
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        jsonArrayResponse,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        jsonArrayResponse,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            // The listener gets the same JSONArray instance that may have been stored by a holder
            // above.
            mNetworkResponseListener.onSuccess(jsonArrayResponse)
        }
    }

    /**
     * Raw bytes are held and delivered as they are, with no charset decoding.
     */
    private fun sendByteArrayResponseObjectBackToView(byteArray: ByteArray) {

        if (mNetworkResponseListener != null) {
            //DO HOLDING OF DATA HERE
            if (cApiCategoryWithAction.isValidString()) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    //Hold final result into ApidebounceHelper class
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        byteArray,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        byteArray,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            mNetworkResponseListener.onSuccess(byteArray)

        }
    }

    /**
     * Reached only when the object has no maintenance block with code 503.
     */
    private fun sendJSONObjectResponseObjectBackToView(jsonObjectResponse: JSONObject) {

        if (mNetworkResponseListener != null) {
            //DO HOLDING OF DATA HERE
            if (cApiCategoryWithAction.isValidString()) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    //Hold final result into ApidebounceHelper class
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        jsonObjectResponse,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        jsonObjectResponse,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            mNetworkResponseListener.onSuccess(jsonObjectResponse)
        }
    }

    /**
     * Holders store an empty string as the result, while the listener gets a dedicated no-body
     * callback instead of onSuccess.
     */
    private fun sendBlankSuccessResponseBackToView() {

        if (mNetworkResponseListener != null) {
            //DO HOLDING OF DATA HERE
            if (cApiCategoryWithAction.isValidString()) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    //Hold final result into ApidebounceHelper class
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        "",
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        "",
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            mNetworkResponseListener.onSuccessWith200StatusCodeWithoutResponseBody()
        }
    }

    /**
     * Log firebase Event when API fails
     */
    private fun logEventsOnFirebaseWhenAPIFails() {
        // The cast works only when mContext is the ApplicationClass instance. Any other Context
        // throws on the cast, and the catch absorbs it so the error still reaches the listener.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebaseWhenAPIFails(
                (mContext as ApplicationClass),
                strUrl
            )
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    private fun removeApiUrlItemFromHashmap() {
    }
}
