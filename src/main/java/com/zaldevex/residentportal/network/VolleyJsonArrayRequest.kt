/*
 * Sends a Volley request whose reply the app expects as a JSON array, and turns replies and
 * failures into calls on a NetworkResponseListener as well as on the Volley listeners. Success
 * bodies go through parseNetworkResponse and processNetworkResponse, which sort them by first
 * character into array, object, raw bytes or blank success; failures go through parseNetworkError
 * and processNetworkError, which map status codes and transport errors to NetworkErrorModel
 * values. Each reported outcome passes through one of the send...BackToView methods, which, for a
 * non-blank category key, first park the payload in a debounce cache or a screen data holder. A
 * scheduled-maintenance message found in an object body is kept in a field between the check that
 * finds it and the call that reads it. Both parse overrides still return the base class result
 * afterwards.
 */
package com.zaldevex.residentportal.network

import android.content.Context
import android.text.TextUtils

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.newrelic.agent.android.instrumentation.LogInstrumentation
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

import java.util.HashMap

import javax.net.ssl.SSLHandshakeException

import kotlin.text.Charsets

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Arguments up to errorListener go straight to JsonArrayRequest; mContext supplies strings, the
 * user agent and the failure logger, mNetworkResponseListener receives each processed outcome,
 * cApiCategoryWithAction keys optional caching (blank means none), and appCheckToken, when
 * non-null, becomes a header.
 */
class VolleyJsonArrayRequest(
    method: Int, var strUrl: String?,
    jsonArrayRequest: JSONArray?,
    listener: Response.Listener<JSONArray>?,
    errorListener: Response.ErrorListener?,
    var mContext: Context, private var mNetworkResponseListener: NetworkResponseListener,
    private val cApiCategoryWithAction: String = "",
    private val appCheckToken: String? = null
) : JsonArrayRequest(
    method,
    strUrl,
    jsonArrayRequest,
    listener,
    errorListener
) {

    /**
     * Written only by isScheduledMaintenanceOccured and read by getScheduledMaintenanceMessage, so
     * the check must run before the read; it keeps the last message seen even when the code did
     * not match.
     */
    private var strScheduleMaintenanceMessage: String? = ""

    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8;"
    }

    /**
     * Ignores the policy passed in and installs a 30-second timeout with no retries, so a single
     * slow attempt ends as a TimeoutError that unableToConnectToServerNetwork reports with code
     * 707.
     */
    override fun setRetryPolicy(retryPolicy: RetryPolicy?): Request<*> {
        return super.setRetryPolicy(
            DefaultRetryPolicy(
                REQUEST_TIMEOUT, MAX_RETRY,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
    }

    override fun getHeaders(): MutableMap<String, String> {
        // A fresh map is built on each call, so changes to the token or locale preferences take
        // effect on the next request.
        val headers: MutableMap<String, String> = HashMap()
        headers["X-Consumer"] = CommonUtilityHelper.getXConsumerValue()
        headers["X-Consumer-Version"] = "5.67.2"
        headers["Content-Type"] = "application/json; charset=UTF-8"

        val tokenAuth = LiveDataHolder.instance.mAuthToken
        // A blank token leaves the Authorization header out rather than sending an empty bearer
        // value.
        if (tokenAuth.isNotBlank()) headers["Authorization"] = "Bearer $tokenAuth"

        val strISOCode = PreferenceHelper.getPropertyPreferedLocaleCode()
        // Presence is tested on the locale code, but the header value is built from the ISO and
        // country codes; with ISO code fr and country code CA the header becomes fr-CA.
        if (strISOCode.isNullOrEmpty()) {
            headers["Accept-Language"] = NetworkConstants.EN_US
        } else {
            headers["Accept-Language"] = PreferenceHelper.getPropertyPreferedIsoCode()
                .toString() + "-" + PreferenceHelper.getPropertyPreferedCountryCode()
        }

        headers["User-Agent"] = CommonUtilityHelper.getUserAgentDetails(mContext)
        // Added only when a token was passed to the constructor.
        appCheckToken?.let {
            headers["X-Firebase-AppCheck"] = it
        }
        return headers
    }

    /**
     * Notifies mNetworkResponseListener and then hands the same error back to Volley, so the
     * errorListener given to the constructor still receives it. A null error notifies no one here.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        removeApiUrlItemFromHashmap()
        printLogd(this, "Within parseNetworkError")
        if (volleyError != null) {
            // Tested first so a handshake failure gets its own failed-to-connect message instead
            // of the generic connection text.
            if (volleyError.cause is SSLHandshakeException) {
                doExceptionHandlingInCaseOfSSLHandshakeException()
            } else if (volleyError.networkResponse != null) {

                val response = volleyError.networkResponse
                processNetworkError(response)
            } else {
                // No response at all: either a timeout or a failure to reach the server.
                unableToConnectToServerNetwork(volleyError)
            }
        }

        return super.parseNetworkError(volleyError)
    }

    /**
     * A non-empty body is first reported to mNetworkResponseListener in whatever shape it has; the
     * base class then parses it as a JSON array again for the Volley listeners, and that is the
     * result returned.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONArray> {
        removeApiUrlItemFromHashmap()
        printLogd(this, "within parseNetworkResponse")
        response?.let {
            try {
                processNetworkResponse(it)
            } catch (e: JSONException) {
                // Reached, for instance, when a body starting with [ or { fails to parse, or when
                // a maintenance object lacks its code or message key.
                returnErrorInCaseResponseIsNotJsonArrayOrJsonObject()
            }
        }
        return super.parseNetworkResponse(response)
    }

    /**
     * With an error, a TimeoutError (direct or as cause) gives 707 with the request-time text and
     * anything else gives 708 with the unable-to-connect text; with no error, the SSL flag gives
     * 708 with the failed-to-connect text and otherwise 707 with the request-time text.
     */
    private fun unableToConnectToServerNetwork(
        volleyError: VolleyError? = null,
        isSSLHandshakeExceptionOccurred: Boolean = false
    ) {
        volleyError?.let {
            if (it is TimeoutError || it.cause is TimeoutError) {
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        707,
                        mContext.resources.getString(R.string.requestTime)
                    )
                )
            } else {
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        708,
                        mContext.resources.getString(R.string.unableToConnectToServer)
                    )
                )
            }
        } ?: run {
            if (isSSLHandshakeExceptionOccurred) {
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        708,
                        mContext.resources.getString(R.string.failedToConnectToServer)
                    )
                )

            } else {
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        707,
                        mContext.resources.getString(R.string.requestTime)
                    )
                )
            }
        }
    }

    private fun doExceptionHandlingInCaseOfSSLHandshakeException() {
        LogInstrumentation.e("RPM 4.0", "SSLHandshake Exception occurred")
        // Passes null so the SSL flag, not an error type, decides the message.
        unableToConnectToServerNetwork(null, true)
    }

    /**
     * Handles failures that did carry an HTTP response; for most codes the raw body is passed on
     * as the model's first field so callers can read server detail.
     */
    private fun processNetworkError(response: NetworkResponse) {
        printLogd(
            this,
            "API Response -> " + response.statusCode + " -> " + String(
                response.data,
                Charsets.UTF_8
            )
        )
        when (response.statusCode) {
            // A 200 reaching the error path is treated as a success with no body.
            200 -> {
                sendBlankSuccessResponseBackToView()
            }
            404 -> {
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(
                            response.data,
                            Charsets.UTF_8
                        ),
                        response.statusCode,
                        mContext.resources.getString(R.string.unableToConnectToServer)
                    )
                )
            }
            // The logout helper inspects the response and builds the model itself; this method
            // only forwards it.
            422 -> {
                sendNetworkErrorObjectBackToView(
                    ForceFullLogoutHelper.checkErrorAndProcessAccordingly(
                        mContext,
                        response
                    )
                )
            }
            500 -> {
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(
                            response.data,
                            Charsets.UTF_8
                        ),
                        response.statusCode,
                        mContext.resources.getString(R.string.unableToConnectToServer)
                    )
                )
            }
            // A body that cannot be parsed still produces the maintenance error, just with an
            // empty message.
            NetworkConstants.SCHEDULED_MAINTENANCE -> {
                showErrorForScheduleMaintenace(
                    try {
                        getScheduleMaintenanceMessageWhen503ResponseCodeReceived(
                            response
                        )
                    } catch (e: JSONException) {
                        ""
                    }
                )
            }
            else -> {
                // Unlisted codes keep the body and status but carry no display message.
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(
                            response.data,
                            Charsets.UTF_8
                        ),
                        response.statusCode,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Chooses the payload type from the trimmed body's first character. Example: a body of spaces
     * followed by [] trims to [], parses to an empty array and is reported as 709 Record not
     * found, while a body starting with a letter is passed on as raw bytes. A JSONException from
     * parsing propagates to parseNetworkResponse.
     */
    private fun processNetworkResponse(response: NetworkResponse) {
        if (response.data?.size!! > 0) {

            printLoge(
                this,
                "------->" + String(response.data, Charsets.UTF_8)
            )
            if (String(response.data, Charsets.UTF_8).trim().startsWith("[")) {
                val strJson = String(response.data, Charsets.UTF_8).trim()
                val responseObj = JSONArray(strJson)

                printLogd(
                    this,
                    "API Response -> " + response.statusCode + " -> " + responseObj
                )


                if (responseObj.length() > 0) {
                    sendJSONArrayResponseObjectBackToView(responseObj)
                } else {
                    returnErrorInCaseArrayIsBlankInResponse()
                }
            } else if (String(response.data, Charsets.UTF_8).trim().startsWith("{")) {
                val strJsonObject = String(response.data, Charsets.UTF_8).trim()
                val responseJsonObject = JSONObject(strJsonObject)
                printLogd(
                    this,
                    "API Response -> " + response.statusCode + " -> " + responseJsonObject
                )

                // An object body may be a maintenance notice returned with a success status; the
                // check also stores the message that getScheduledMaintenanceMessage reads on the
                // next line.
                if (isScheduledMaintenanceOccured(responseJsonObject)) {
                    showErrorForScheduleMaintenace(getScheduledMaintenanceMessage())
                } else {
                    sendJSONObjectResponseObjectBackToView(responseJsonObject)
                }
            } else {
                //it may be byte array
                sendByteArrayResponseObjectBackToView(response.data)
            }
        } else if (response.data?.size!! <= 0 && response.statusCode == 200) {
            // Only an empty body with status 200 is reported as blank success; an empty body with
            // any other status notifies no one.
            sendBlankSuccessResponseBackToView()
        }

    }

    /**
     * Gives an empty array its own status code so callers can tell no records apart from a
     * failure.
     */
    private fun returnErrorInCaseArrayIsBlankInResponse() {
        sendNetworkErrorObjectBackToView(
            NetworkErrorModel(
                "",
                NetworkConstants.STATUS_CODE_JSON_ARRAY_BLANK_709, "Record not found"
            )
        )
    }

    private fun removeApiUrlItemFromHashmap() {
    }

    /**
     * Sends a model with no body and no message, only the constant status code.
     */
    private fun returnErrorInCaseResponseIsNotJsonArrayOrJsonObject() {
        sendNetworkErrorObjectBackToView(
            NetworkErrorModel(
                "",
                NetworkConstants.ERROR_CODE_JSON_ARRAY_JSON_OBJECT_BLANK, ""
            )
        )
    }

    /**
     * Walks the nested response, error, code and message keys. The message is stored in
     * strScheduleMaintenanceMessage before the code is compared, and the code string is parsed as
     * an Int, so a code equal to NetworkConstants.SCHEDULED_MAINTENANCE returns true. A missing
     * outer or error key returns false; a missing code or message key throws JSONException to the
     * caller.
     */
    @Throws(JSONException::class)
    private fun isScheduledMaintenanceOccured(response: JSONObject): Boolean {
        var isScheduledMaintenanceOccured = false
        if (response.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {
            val objResponse =
                response.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)
            if (objResponse.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {
                val objResponseError =
                    objResponse.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)
                val strCode =
                    objResponseError.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)
                strScheduleMaintenanceMessage =
                    objResponseError.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)
                // Normalises a null or empty message to an empty string.
                if (CommonUtilityHelper.isStringNullOrEmpty(strScheduleMaintenanceMessage)) {
                    strScheduleMaintenanceMessage = ""
                }
                if (!TextUtils.isEmpty(strCode)) {
                    val statusCode = strCode.toInt()
                    if (statusCode == NetworkConstants.SCHEDULED_MAINTENANCE) {
                        isScheduledMaintenanceOccured = true
                    }
                }
            }
        }
        return isScheduledMaintenanceOccured
    }

    /**
     * Returns the message stored by the last isScheduledMaintenanceOccured call, or an empty
     * string.
     */
    private fun getScheduledMaintenanceMessage(): String {
        var strMessage = ""
        if (!CommonUtilityHelper.isStringNullOrEmpty(strScheduleMaintenanceMessage)) {
            strMessage = strScheduleMaintenanceMessage.toString()
        }
        return strMessage
    }

    /**
     * Reads the maintenance message straight from an error body without touching the shared field;
     * a null response, an empty body, a non-object body or missing outer keys give an empty
     * string, while missing code or message keys throw JSONException to processNetworkError.
     */
    private fun getScheduleMaintenanceMessageWhen503ResponseCodeReceived(response: NetworkResponse?): String {
        var strMessage = ""
        if (response == null) {
            return ""
        }

        if (response.data?.size!! > 0) {

            if (String(response.data, Charsets.UTF_8).trim().startsWith("{")) {
                val strJsonObject = String(response.data, Charsets.UTF_8).trim()
                val objResponse = JSONObject(strJsonObject)
                if (objResponse.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {
                    val objRes =
                        objResponse.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)
                    if (objRes.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {
                        val obj =
                            objRes.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)
                        val strCode =
                            obj.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)

                        val strMsg =
                            obj.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)
                        if (!CommonUtilityHelper.isStringNullOrEmpty(strMsg)) {
                            strMessage = strMsg
                        }
                    }
                }
            }
        }

        return strMessage
    }

    /**
     * Places the message both as the body and as the display text, with the scheduled-maintenance
     * constant as status.
     */
    private fun showErrorForScheduleMaintenace(scheduledMaintenanceMessage: String) {
        sendNetworkErrorObjectBackToView(
            NetworkErrorModel(
                scheduledMaintenanceMessage,
                NetworkConstants.SCHEDULED_MAINTENANCE, scheduledMaintenanceMessage
            )
        )
    }

    /**
     * Each error sent here is logged first, then follows the same hold-then-notify order as the
     * success senders.
     */
    private fun sendNetworkErrorObjectBackToView(networkErrorModel: NetworkErrorModel) {
        logEventsOnFirebaseWhenAPIFails()
        mNetworkResponseListener?.let {
            // Caching applies only with a non-blank category key; the debounce helper wins over
            // the screen data holder when both accept the key, and the payload is held before the
            // listener is called.
            if (isValidString(cApiCategoryWithAction)) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        networkErrorModel,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(cApiCategoryWithAction)) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        networkErrorModel,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            it.onError(networkErrorModel)
        }
    }

    private fun sendByteArrayResponseObjectBackToView(byteArrayResponse: ByteArray?) {
        mNetworkResponseListener?.let {
            if (isValidString(cApiCategoryWithAction)) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        byteArrayResponse,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(cApiCategoryWithAction)) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        byteArrayResponse,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            // The listener receives a non-null array, empty when none was given.
            it.onSuccess(byteArrayResponse ?: ByteArray(0))
        }
    }


    private fun sendJSONArrayResponseObjectBackToView(jsonArrayResponse: JSONArray?) {
        mNetworkResponseListener?.let {
            if (isValidString(cApiCategoryWithAction)) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        jsonArrayResponse,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(cApiCategoryWithAction)) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        jsonArrayResponse,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            // Substitutes an empty array for null, as the other senders do.
            it.onSuccess(jsonArrayResponse ?: JSONArray())
        }
    }


    private fun sendJSONObjectResponseObjectBackToView(jsonObjectResponse: JSONObject?) {
        mNetworkResponseListener?.let {
            if (isValidString(cApiCategoryWithAction)) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        jsonObjectResponse,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(cApiCategoryWithAction)) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        jsonObjectResponse,
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            it.onSuccess(jsonObjectResponse ?: JSONObject())
        }
    }

    /**
     * Holds an empty string as the cached payload, then calls the listener's no-body success
     * callback.
     */
    private fun sendBlankSuccessResponseBackToView() {
        mNetworkResponseListener?.let {
            if (isValidString(cApiCategoryWithAction)) {
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        "",
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(cApiCategoryWithAction)) {
                    ApiDataHolderHelper.holdApiData(
                        cApiCategoryWithAction,
                        "",
                        ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                }
            }
            it.onSuccessWith200StatusCodeWithoutResponseBody()
        }
    }

    companion object {
        /**
         * Milliseconds, as DefaultRetryPolicy expects.
         */
        const val REQUEST_TIMEOUT = 30000
        /**
         * Zero retries means one attempt only.
         */
        const val MAX_RETRY = 0
    }

    /**
     * Reports the failed URL; the cast requires mContext to be the application class, and any
     * exception, including a failed cast, is caught so error delivery continues.
     */
    private fun logEventsOnFirebaseWhenAPIFails() {
        try {
            LogEventsOnFirebaseHelper
                .logEventOnFirebaseWhenAPIFails(
                    mContext as ApplicationClass
                    , strUrl
                )
        } catch (e: Exception) {
            e.printStackTrace()
            println(Unit)
        }
    }


}
