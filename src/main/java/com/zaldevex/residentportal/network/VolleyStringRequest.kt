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
import com.android.volley.toolbox.StringRequest
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import javax.net.ssl.SSLHandshakeException

/**
 * A StringRequest that reports every outcome through NetworkResponseListener. This is in addition
 * to the Volley listener and errorListener passed to super.
 */
open class VolleyStringRequest(
    method: Int,
    var strUrl: String?,
    listener: Response.Listener<String>?,
    errorListener: Response.ErrorListener?,
    private val mContext: Context,
    private val mNetworkResponseListener: NetworkResponseListener,
    private val isTokenexThirdPartyUrlCalled: Boolean = false,
    private val cApiCategoryWithAction: String = "",
    private val appCheckToken: String? = null
) :
    StringRequest(method, strUrl, listener, errorListener) {

    /**
     * This is filled as a side effect of isScheduledMaintenanceOccurred and read by
     * getScheduledMaintenanceMessage, so the check must run before the message is fetched.
     */
    private var strScheduleMaintenanceMessage: String? = ""

    /**
     * REQUEST_TIMEOUT is in milliseconds, so 30000 means 30 s. With MAX_RETRY at 0, each request
     * makes a single attempt.
     */
    companion object {
        /**
         * Variable to hold Volley request time out(max time to wait for response from server)
         */
        const val REQUEST_TIMEOUT = 30000

        /**
         * Variable to hold volley retry attempt count
         */
        const val MAX_RETRY = 0
    }

    /**
     * The body type is declared as JSON, matching the Content-Type header sent in getHeaders.
     */
    override fun getBodyContentType(): String {
        return "application/json; charset=utf-8"
    }


    /**
     * The order of checks matters. An SSL handshake cause is tested first, so it wins even when a
     * response object exists. A null error skips the custom listener, and super is still returned.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {

        // Remove api url item
        removeApiUrlItemFromHashmap()

        // Print log
        printLogd(this, "within parseNetworkError")

        if (volleyError != null) {

            // If volleyError
            // throws SSLHandshakeException
            // caused by SSLHandshakeException , then follow below step
            when {

                // If value of Cause matches SSLHandshake, then follow below step
                volleyError.cause is SSLHandshakeException -> {

                    // Do execption handling for ssl handshake exception
                    doExceptionHandlingInCaseOfSSLHandshakeException()
                }

                // Any HTTP status lands here, including 200, once Volley has a response object but
                // still reported an error.
                volleyError.networkResponse != null -> {

                    // Process network error
                    processNetworkError(volleyError.networkResponse)
                }

                else -> {

                    // Handle unable to   connect to server network
                    unableToConnectToServerNetwork(volleyError)
                }
            }
        }

        // return error value
        return super.parseNetworkError(volleyError)
    }

    /**
     * This runs on Volley's network thread, so the listener callbacks below fire off the main
     * thread. The custom listener is notified before super's result reaches the Volley listener.
     * An empty body with any status other than 200 sends nothing to mNetworkResponseListener.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {

        // remove api url from hashmap
        removeApiUrlItemFromHashmap()

        // Print log
        printLogd(this, "within parseNetworkResponse")

        // Check all condition by checking network response value
        if (response != null) {

            // Process network response value
            processNetworkResponse(response)
        }


        // return response value
        return super.parseNetworkResponse(response)
    }

    /**
     * Return error in case array is in blank
     */
    private fun returnErrorInCaseArrayIsBlankInResponse() {

        // Return error back to view
        sendNetworkErrorObjectBackToView(NetworkErrorModel("", NetworkConstants.STATUS_CODE_JSON_ARRAY_BLANK_709, ""))

    }

    /**
     * Return error in case response is not json array and json object
     */
    private fun returnErrorInCaseResponseIsNotJsonArrayOrJsonObject() {

        // Return error back to view
        sendNetworkErrorObjectBackToView(NetworkErrorModel("", NetworkConstants.ERROR_CODE_JSON_ARRAY_JSON_OBJECT_BLANK, ""))

    }

    /**
     * Whatever policy is passed in is discarded, so every request always gets a 30 s timeout and
     * no retries, even if a caller sets its own policy.
     */
    override fun setRetryPolicy(retryPolicy: RetryPolicy?): Request<*> {
        return super.setRetryPolicy(
            DefaultRetryPolicy(REQUEST_TIMEOUT, MAX_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        )
    }

    /**
     * Passing some request header values
     */
    override fun getHeaders(): Map<String, String> {

        // Variable to hold return value
        return HashMap<String, String>().apply {

            // Adding mandatory request headers
            this["X-Consumer"] = CommonUtilityHelper.getXConsumerValue()
            this["X-Consumer-Version"] = "5.67.2"
            this["Content-Type"] = "application/json; charset=UTF-8"
            // The check reads the locale code, but the header value is built from the ISO and
            // country codes. For example, "fr" and "CA" give "fr-CA". With no locale code, the
            // header falls back to NetworkConstants.EN_US.
            this["Accept-Language"] =
                if (PreferenceHelper.getPropertyPreferedLocaleCode()?.isNotEmpty() == true) {
                    PreferenceHelper.getPropertyPreferedIsoCode() + "-" +
                            PreferenceHelper.getPropertyPreferedCountryCode()
                } else {
                    // This is the fallback Accept-Language used when no preferred locale code is
                    // stored.
                    NetworkConstants.EN_US
                }

            // Adding app-specific logic to check for empty mAuthToken
            val authToken = LiveDataHolder.getInstance().mAuthToken
            // When the token is blank, no Authorization header is sent at all, not even an empty
            // Bearer value.
            if (authToken.isNotBlank()) {
                this["Authorization"] = "Bearer $authToken"
            }
            this["User-Agent"] = CommonUtilityHelper.getUserAgentDetails(mContext)

            // This extra header is added only for URLs that this check accepts.
            if (NetworkApis.isHomebodyCMSAdContentUrl(strUrl)) {
                // Add headers for Homebody CMS Ad Content API request
                this["client-id"] = "YOUR_CLIENT_ID"
            }

            // Adding app-specific logic for App Check
            appCheckToken?.also {
                // This header is added only when an App Check token was passed to the constructor.
                this["X-Firebase-AppCheck"] = it
            }


        }
    }

    /**
     * Do exception handling for SSL Handshake Exception
     */
    private fun doExceptionHandlingInCaseOfSSLHandshakeException() {

        // Show it to the developer
        Log.e("RPM 4.0", "SSLHandshake Exception occurred")

        // Handle unable to   connect to server network
        unableToConnectToServerNetwork(isSSLHandshakeExceptionOccurred = true)
    }

    /**
     * Handel unable to connect to server in case of network request failed
     */
    private fun unableToConnectToServerNetwork(
        volleyError: VolleyError? = null,
        isSSLHandshakeExceptionOccurred: Boolean = false
    ) {


        // This is assigned exactly once in each branch. Timeouts map to code 707; other connection
        // failures and SSL handshake failures map to 708, with different strings.
        val errorMessage: String
        /*
         * If Volley Error object is not null, then follow below steps
         **/
        if (volleyError != null) {

            /**
             * If it is Timeout Exception, then show request time out error message on page
             */
            if (volleyError is TimeoutError) {

                // Show message
                printLoge(this, "## Request time out occurred")

                // Variable to hold return value
                errorMessage = mContext.resources.getString(R.string.requestTime)

                // Return error back to view
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        707,
                        errorMessage
                    )
                )
            } else {

                // Variable to hold return value
                errorMessage = mContext.resources.getString(R.string.unableToConnectToServer)

                // Return error back to view
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        708,
                        errorMessage
                    )
                )
            }
        } else {
            /**
             * Below condition is used when SSL handshake exception occurred
             */
            if (isSSLHandshakeExceptionOccurred) {

                // Variable to hold return value
                errorMessage =
                    mContext.resources.getString(R.string.failedToConnectToServer)

                // Return error back to view
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        "",
                        708,
                        errorMessage
                    )
                )
            } else {

                // Variable to hold return value
                errorMessage = mContext.resources.getString(R.string.requestTime)

                // Return error back to view
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel("", 707, errorMessage)
                )
            }
        }
    }

    /**
     * Process network error
     */
    private fun processNetworkError(networkResponse: NetworkResponse) {

        //  Print and show error log
        printLogd(
            this,
            "API Response network error block -> " +
                    strUrl + " --> " + networkResponse.statusCode + " -> " + String(networkResponse.data, Charsets.UTF_8)
        )

        // Processing error according to error code
        when (networkResponse.statusCode) {

            // Status code 200
            200 -> {
                // Send blank success response back to view
                sendBlankSuccessResponseBackToView()
            }

            // Error code 500
            500 -> {

                // Return error back to view
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(networkResponse.data, Charsets.UTF_8),
                        networkResponse.statusCode, mContext.resources
                            .getString(R.string.unableToConnectToServer)
                    )
                )
            }

            // Error code 503
            NetworkConstants.SCHEDULED_MAINTENANCE -> {

                // In case of Scheduled Maintenance message, then show scheduled maintenace message
                showErrorForScheduleMaintenace(
                    try {
                        getScheduleMaintenanceMessageWhen503ResponseCodeReceived(
                            networkResponse
                        )
                    } catch (exception: JSONException) {
                        ""
                    }
                )
            }

            // Error code 422
            422 -> {

                // Check multiple error codes and do task in case of multiple devices logged in
                sendNetworkErrorObjectBackToView(ForceFullLogoutHelper.checkErrorAndProcessAccordingly(mContext,
                    networkResponse))
            }

            // Error code 404
            404 -> {
                // Return error back to view
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(networkResponse.data, Charsets.UTF_8),
                        networkResponse.statusCode, mContext.resources
                            .getString(R.string.unableToConnectToServer)
                    )
                )
            }

            // for other error codes
            else -> {

                // Return error back to view
                sendNetworkErrorObjectBackToView(
                    NetworkErrorModel(
                        String(networkResponse.data, Charsets.UTF_8),
                        networkResponse.statusCode, ""
                    )
                )
            }
        }
    }

    /**
     * Send scheduled value object back to view
     */
    @Throws(JSONException::class)
    private fun isScheduledMaintenanceOccurred(jsonObject: JSONObject): Boolean {

        // Variable to hold and return boolean value. True if scheduled maintenace exist otherwise false
        var isScheduledMaintenanceErrorOccurred = false

        /*
         * If JsonObject has schedule maintenance response key, then follow below steps
         */
        if (jsonObject.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {

            // Variable to hold message value
            val jsonObjectMaintainance =
                jsonObject.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)

            // Check error key is available or not
            if (jsonObjectMaintainance.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {

                // Variable to hold the error string value
                val objError =
                    jsonObjectMaintainance.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)

                // Variable to hold error code value
                val strErrorCode =
                    objError.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)

                // Variable to hold scheduled maintenance message
                strScheduleMaintenanceMessage =
                    objError.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)

                // Assigning blank value to Scheduled message
                if (CommonUtilityHelper.isStringNullOrEmpty(strScheduleMaintenanceMessage)) {
                    // This normalizes an absent message to empty, so the later read in
                    // getScheduledMaintenanceMessage returns "" rather than a stale or null value.
                    strScheduleMaintenanceMessage = ""
                }

                // In case of Error code is not blank, then follow below steps
                if (!TextUtils.isEmpty(strErrorCode)) {

                    // If error code is 503, then follow below steps
                    if (strErrorCode.toInt() == NetworkConstants.SCHEDULED_MAINTENANCE) {

                        // Assigning true to the variable
                        isScheduledMaintenanceErrorOccurred = true
                    }
                }
            }
        }

        // Return boolean value to the caller
        return isScheduledMaintenanceErrorOccurred
    }

    /**
     * Process network response
     */
    private fun processNetworkResponse(response: NetworkResponse) {

        // Any failure in here reports code 500 with the generic connection message. That includes
        // a JSONException from malformed JSON, a missing maintenance code or message key, or a
        // non-numeric maintenance code failing toInt.
        try {
            /**
             * Below check is for validating response of the API
             */
            if (response.data?.size!! > 0) {

                // Print log
                if (!TextUtils.isEmpty(response.data.toString()) && (!TextUtils.isEmpty(
                        response.statusCode.toString()
                    ))
                ) {
                    printLoge(
                        this@VolleyStringRequest,
                        "## -->  This is get API response -> " + strUrl + " --> " + response.statusCode + " -> " + String(
                            response.data,
                            Charsets.UTF_8
                        )
                    )
                }

                // The body is always decoded as UTF-8, whatever the response headers say. It is
                // routed by its first non-space character: "[" goes to the array path, "{" to the
                // object path, and anything else is error 710.
                if (String(response.data, Charsets.UTF_8).trim().startsWith("[")) {

                    // Variable to hold data in the form of string
                    val jsonArrayAsStringValue =
                        String(response.data, Charsets.UTF_8).trim()

                    // Convert string into JsonArray
                    val jsonArray = JSONArray(jsonArrayAsStringValue)

                    // Do further task
                    if (jsonArray.length() > 0) {

                        // Send json array back to view
                        sendJSONArrayResponseObjectBackToView(jsonArray)
                    } else {
                        // return error in case array is blank
                        returnErrorInCaseArrayIsBlankInResponse()
                    }
                } else if (String(response.data, Charsets.UTF_8).trim().startsWith("{")) {

                    // Variable to hold string value
                    val jsonObjectString: String = String(response.data, Charsets.UTF_8).trim()

                    // Initialize json object with jsonString value
                    val jsonObjectFromString = JSONObject(jsonObjectString)

                    /*
                     * Check if scheduled maintenance error occurred or available
                     */
                    if (isScheduledMaintenanceOccurred(jsonObjectFromString)) {

                        // Get scheduled maintenance error message
                        val scheduledMaintenanceMessage = getScheduledMaintenanceMessage()

                        // Show error message
                        showErrorForScheduleMaintenace(scheduledMaintenanceMessage)
                    } else {

                        // send json object response back to view
                        sendJSONObjectResponseObjectBackToView(jsonObjectFromString)
                    }
                } else {

                    // return error if response is not json array or json object
                    returnErrorInCaseResponseIsNotJsonArrayOrJsonObject()
                }
            } else if (response.data?.size!! <= 0
                && response.statusCode == 200
            ) {
                // Print log
                printLogd(
                    this@VolleyStringRequest,
                    "## --> This is get API response -> " + response.statusCode + " -> we might have received blank response with status code 200"
                )

                // Send success response back to view because we might have received blank response with status code 200
                // Send data back to view
                sendBlankSuccessResponseBackToView()
            }
        } catch (exception: Exception) {

            // Variable to hold error message
            val errorMessage = mContext.resources.getString(R.string.unableToConnectToServer)

            // Return error back to view
            sendNetworkErrorObjectBackToView(
                NetworkErrorModel(
                    "",
                    500,
                    errorMessage
                )
            )

        }
    }

    /**
     * Check for scheduled maintenance occurred then assign the message into schedule maitenace message variable
     */
    private fun getScheduledMaintenanceMessage(): String {

        // Variable to hold return value
        var strScheduledMaintenanceMessage = ""

        // If scheduled maintenance message is not nullo or empty then assign its value to the strScheduledMaintenanceMessage variable
        if (!CommonUtilityHelper.isStringNullOrEmpty(strScheduleMaintenanceMessage)) {
            // The message is returned only when it is present. Otherwise the result is an empty
            // string.
            strScheduledMaintenanceMessage = strScheduleMaintenanceMessage.toString()
        }

        // Return schedule maintenance message
        return strScheduledMaintenanceMessage
    }

    /*
     * Getting scheduled maintenance message when 503 response code received
     */
    private fun getScheduleMaintenanceMessageWhen503ResponseCodeReceived(response: NetworkResponse?): String {

        // Variable to hold scheduled maintenace message
        var strScheduledMaintenaceMessage = ""

        // In case of response is null, then return blank value
        if (response == null) {
            // A null response yields an empty message rather than an exception.
            return strScheduledMaintenaceMessage
        }

        // In case of data received is greater than 0 , then follow below steps
        if (response.data?.size!! > 0) {

            // If response contains json object, then follow below steps
            if (String(response.data, Charsets.UTF_8).trim().startsWith("{")) {

                // Variable to hold string value
                val jsonObjectString: String =
                    String(response.data, Charsets.UTF_8).trim()

                // Initialize json object with jsonString value
                val jsonObject = JSONObject(jsonObjectString)

                /**
                 * If JsonObject has schedule maintenance response key, then follow below steps
                 */
                if (jsonObject.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {

                    // Variable to hold message value
                    val jsonObjectMaintainance =
                        jsonObject.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)

                    // Check error key is available or not
                    if (jsonObjectMaintainance.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {

                        // Variable to hold the error string value
                        val objError =
                            jsonObjectMaintainance.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)

                        // Variable to hold error code value
                        val strErrorCode =
                            objError.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)

                        // Variable to hold scheduled maintenance message
                        val strScheduledMaintenanceMessage: String =
                            objError.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)

                        // Assigning received message if it is not blank
                        if (!CommonUtilityHelper.isStringNullOrEmpty(strScheduledMaintenanceMessage)) {
                            // When the code or message is absent, this stays empty, and the 503
                            // error is sent with empty body and message fields. The maintenance
                            // code is read but never compared here, so any code with a message is
                            // used.
                            strScheduledMaintenaceMessage = strScheduledMaintenanceMessage
                        }
                    }
                }
            }
        }
        // Return scheduled maintenance message received
        return strScheduledMaintenaceMessage
    }

    /**
     * Show expected error message in case of schedule maintenance occurred
     */
    private fun showErrorForScheduleMaintenace(scheduledMaintenanceMessage: String?) {

        // Return error back to view
        sendNetworkErrorObjectBackToView(
            NetworkErrorModel(
                scheduledMaintenanceMessage.toString(),
                NetworkConstants.SCHEDULED_MAINTENANCE, scheduledMaintenanceMessage.toString()
            )
        )
    }

    /**
     * Send network error object
     */
    private fun sendNetworkErrorObjectBackToView(networkErrorModel: NetworkErrorModel) {

        // Log events on firebase when APIs fail
        logEventsOnFirebaseWhenAPIFails()

        // Send data back to view
        mNetworkResponseListener?.let {

            //Check if debouncing needs to be added for given endpoint
            if (isValidString(cApiCategoryWithAction)) {

                // Check is need to apply debouncing and caching or not
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    // The debounce/cache helper takes precedence. The screen data holder is
                    // consulted only when that helper declines. onError is called in every case.
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        networkErrorModel,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else {
                    // Check if we need to handle Api data as per screen view life cycle
                    if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                            cApiCategoryWithAction
                        )
                    ) {
                        ApiDataHolderHelper.holdApiData(
                            cApiCategoryWithAction,
                            networkErrorModel,
                            ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                        )
                    }
                }
            }
            // The Firebase failure event is logged before this callback. The error model is also
            // handed to a holder first when the category qualifies.
            mNetworkResponseListener.onError(networkErrorModel)
        }
    }

    /**
     * Send Json array response object back to view
     */
    private fun sendJSONArrayResponseObjectBackToView(jsonArrayResponse: JSONArray) {

        // Send data back to view
        mNetworkResponseListener?.let {

            //Check if debouncing needs to be added for given endpoint
            if (isValidString(cApiCategoryWithAction)) {

                // Check is need to apply debouncing and caching or not
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    // This follows the same precedence as the error path. onSuccess is always
                    // called after any hold.
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        jsonArrayResponse,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else {
                    // Check if we need to handle Api data as per screen view life cycle
                    if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                            cApiCategoryWithAction
                        )
                    ) {
                        ApiDataHolderHelper.holdApiData(
                            cApiCategoryWithAction, jsonArrayResponse,
                            ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                        )
                    }
                }

            }
            // Only non-empty arrays reach here. An empty array "[]" is reported as error 709
            // instead.
            mNetworkResponseListener.onSuccess(jsonArrayResponse)
        }
    }

    /**
     * Send json object response object back to view
     */
    private fun sendJSONObjectResponseObjectBackToView(jsonObjectResponse: JSONObject) {

        // Send data back to view
        mNetworkResponseListener?.let {

            //Check if debouncing needs to be added for given endpoint
            if (isValidString(cApiCategoryWithAction)) {

                // Check is need to apply debouncing and caching or not
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    // This follows the same precedence as the error path. onSuccess is always
                    // called after any hold.
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction,
                        jsonObjectResponse,
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else {
                    // Check if we need to handle Api data as per screen view life cycle
                    if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                            cApiCategoryWithAction
                        )
                    ) {
                        ApiDataHolderHelper.holdApiData(
                            cApiCategoryWithAction, jsonObjectResponse,
                            ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                        )
                    }
                }
            }
            // This is reached only for objects that are not maintenance payloads. Those are turned
            // into a 503 error even when the HTTP status was a success.
            mNetworkResponseListener.onSuccess(jsonObjectResponse)
        }
    }

    /**
     * In some of the API it's possible that blank response received with status code 200
     * So we need to send back the response to view with blank message
     */
    private fun sendBlankSuccessResponseBackToView() {

        // Checking listener is not null
        mNetworkResponseListener?.let {

            //Check if debouncing needs to be added for given endpoint
            if (isValidString(cApiCategoryWithAction)) {

                // Check is need to apply debouncing and caching or not
                if (ApiDebounceAndCacheHelper.returnTrueIfNeedToApplyDebouncingAndCaching(
                        cApiCategoryWithAction
                    )
                ) {
                    // An empty string is stored as the held payload for blank 200 responses.
                    ApiDebounceAndCacheHelper.holdOrReleaseApiData(
                        cApiCategoryWithAction, "",
                        ApiDebounceAndCacheHelper.ApiDataHoldOrReleaseAction.HOLD
                    )
                } else {
                    // Check if we need to handle Api data as per screen view life cycle
                    if (ApiDataHolderHelper.returnTrueIfNeedToHoldDataForScreen(
                            cApiCategoryWithAction
                        )
                    ) {
                        ApiDataHolderHelper.holdApiData(
                            cApiCategoryWithAction, "",
                            ApiDataHolderHelper.ApiDataHoldOrReleaseAction.HOLD
                        )
                    }
                }
            }
            // Send data back to view
            mNetworkResponseListener?.onSuccessWith200StatusCodeWithoutResponseBody()
        }
    }


    /**
     * Log events on Firebase when APIs fail
     */
    private fun logEventsOnFirebaseWhenAPIFails() {
        // The cast throws when mContext is not the application instance, for example an Activity.
        // The catch keeps that from stopping the error callback that follows.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebaseWhenAPIFails(
                mContext as ApplicationClass, strUrl
            )
        } catch (e: Exception) {
            println(e.printStackTrace())
        }
    }

    /**
     * Hook for removing the API url item from the hashmap; currently does nothing
     */
    private fun removeApiUrlItemFromHashmap() {
    }


}
