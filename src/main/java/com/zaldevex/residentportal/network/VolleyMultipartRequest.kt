/*
 * Builds a multipart/form-data POST through Volley and reports results to a
 * NetworkResponseListener as well as to the Volley listeners. The constructor stores text fields
 * and file parts, and getHeaders and getBody read them when the request is sent, both using one
 * boundary fixed per instance. On success, parseNetworkResponse inspects the body and routes
 * arrays, objects, raw bytes or empty 200 replies to the listener before the superclass parses the
 * body for cListener. On failure, parseNetworkError logs an analytics event and maps SSL,
 * HTTP-status and connection errors to NetworkErrorModel values, and deliverError then hands the
 * error to cErrorListener.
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
import com.android.volley.toolbox.JsonObjectRequest
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.constants.NetworkConstants
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.LogEventsOnFirebaseHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.forcefulllogout.ForceFullLogoutHelper
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import javax.net.ssl.SSLHandshakeException
import org.json.JSONArray
import org.json.JSONObject

/**
 * Build Multipart [com.android.volley.Request] to construct and send request to the server.
 * Extends Volley [JsonObjectRequest] class.
 * [cUrl] Use for API url.
 * [cParams] Use for text parameters of the multipart body.
 * [mNetworkResponseListener] To get result in activity, fragments and services
 */

class VolleyMultipartRequest(
    cUrl: String,
    cParams: Map<Any, Any>?,
    cByteData: Map<String, DataPart>?,
    cListener: Response.Listener<JSONObject>,
    cErrorListener: Response.ErrorListener,
    mNetworkResponseListener: NetworkResponseListener,
    mContext: Context
) : JsonObjectRequest(
    cUrl,
    JSONObject(
        cParams
    ),
    cListener,
    cErrorListener
) {

    /**
     * Public so the failure logger can pass it on as the failing address; changing it does not
     * change where the request is sent, since the superclass already holds the URL.
     */
    var cUrl  = cUrl
    private var mNetworkResponseListener = mNetworkResponseListener
    /**
     * Resolves error strings and builds the User-Agent; the failure logger also expects it to be
     * the ApplicationClass instance, otherwise its cast throws and the event is skipped.
     */
    var mContext: Context

    init {
        this.mContext = mContext
    }

    private val mTwoHyphens = "--"
    private val mLineEndns = "\r\n"
    /**
     * Time-based marker separating parts; it is fixed at construction so the Content-Type header
     * from getBodyContentType and every delimiter written by getBody agree.
     */
    private val mBoundary = "apiclient-" + System.currentTimeMillis()
    private var mErrorListener: Response.ErrorListener? = null
    private var mParams: Map<Any, Any>? = null
    private var mByteData: Map<String, DataPart>? = null
    /**
     * Filled by isScheduledMaintenanceOccured as a side effect and read right after that returns
     * true, so it only holds meaningful text for the response being handled.
     */
    private var mStrScheduleMaintenanceMessage = ""

    init {
        mErrorListener = cErrorListener
        mParams = cParams
        mByteData = cByteData
    }

    /**
     * Rebuilt on every call from current preferences and the shared auth token, so a token
     * refreshed after the request was created is still used.
     */
    override fun getHeaders(): MutableMap<String, String> {
        // Setting header parameters
        val headers = HashMap<String, String>()
        headers["X-Consumer"] =
            CommonUtilityHelper.getXConsumerValue()
        headers["X-Consumer-Version"] = "5.67.2"
        headers["Content-Type"] = bodyContentType
        // The check uses the locale code but the value joins ISO and country codes, e.g. iso "es"
        // and country "MX" give "es-MX".
        if (PreferenceHelper.propertyPreferedLocaleCode.isNullOrEmpty()) {
            headers["Accept-Language"] = NetworkConstants.EN_US
        } else {
            headers["Accept-Language"] =
                PreferenceHelper.propertyPreferedIsoCode + "-" + PreferenceHelper.propertyPreferedCountryCode
        }
        printLoge(this, headers.toString())

        // Setting authorization header when a token is available
        val authToken = LiveDataHolder.instance.mAuthToken
        // A blank token leaves Authorization out entirely rather than sending an empty bearer
        // value.
        if(!authToken.isBlank()){
            headers["Authorization"] = "Bearer $authToken"
        }
        headers["User-Agent"] =
            CommonUtilityHelper.getUserAgentDetails(mContext)
        return headers
    }

    private val customParams: Map<Any, Any>?
        get() = mParams

    private val byteData: Map<String, DataPart>?
        get() = mByteData

    override fun getBodyContentType(): String {
        return "multipart/form-data;boundary=$mBoundary"
    }

    /**
     * Volley calls this on the worker thread before deliverError, so the NetworkResponseListener
     * is told first and cErrorListener afterwards. The error goes back unchanged through the
     * superclass, and a null error skips every listener call here but is still passed on.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError {
        logEventsOnFirebaseWhenAPIFails()
        printLogd(this, "Within parseNetworkError")

        if(volleyError != null){
            // SSL handshake failures are tested first because they carry no HTTP response; errors
            // with a response are then mapped by status, and the rest by error type.
            if (volleyError.cause is SSLHandshakeException) {
                doExceptionHandlingInCaseOfSSLHandshakeException()
            } else if (volleyError.networkResponse != null) {
                processNetworkError(volleyError.networkResponse)
            } else {
                unableToConnectToServerNetwork(volleyError, false)
            }
        }
        return super.parseNetworkError(volleyError)
    }

    private fun processNetworkError(networkResponse: NetworkResponse) {
        printLogd(
            this,
            "API Response -> " + networkResponse.statusCode + " -> " + String(networkResponse.data)
        )
        // 404 and 500 attach the generic unable-to-connect text, 422 lets the forced-logout helper
        // build the error, and any other status passes the raw body with an empty message for the
        // caller to interpret.
        when (networkResponse.statusCode) {
            200 -> mNetworkResponseListener.onSuccessWith200StatusCodeWithoutResponseBody()
            404 -> mNetworkResponseListener.onError(
                NetworkErrorModel(
                    String(networkResponse.data),
                    networkResponse.statusCode,
                    this.mContext.resources.getString(R.string.unableToConnectToServer)
                )
            )
            422 -> mNetworkResponseListener.onError(ForceFullLogoutHelper.checkErrorAndProcessAccordingly(mContext, networkResponse))
            500 -> mNetworkResponseListener.onError(
                NetworkErrorModel(
                    String(networkResponse.data),
                    networkResponse.statusCode,
                    this.mContext.resources.getString(R.string.unableToConnectToServer)
                )
            )
            else -> {
                mNetworkResponseListener.onError(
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
     * Builds errors with an empty body, using internal codes: a TimeoutError gives 707 with the
     * timeout text, and any other error gives 708 with unable-to-connect. With no error object,
     * the SSL flag picks 708 with failed-to-connect, otherwise 707 with the timeout text.
     */
    private fun unableToConnectToServerNetwork(volleyError: VolleyError?, isSSLHandshakeExceptionOccurred: Boolean) {
        if(volleyError != null){
            if(volleyError is TimeoutError){
                printLoge(this, "## Request time out occurred")
                // Setting internal error code for exception handling
                mNetworkResponseListener.onError(NetworkErrorModel("", 707, mContext.resources.getString(R.string.requestTime)))
            }else{
                mNetworkResponseListener.onError(NetworkErrorModel("", 708, mContext.resources.getString(R.string.unableToConnectToServer)))
            }
        }else{
            if(isSSLHandshakeExceptionOccurred) {
                mNetworkResponseListener.onError(NetworkErrorModel("", 708, mContext.resources.getString(R.string.failedToConnectToServer)))
            }else{
                mNetworkResponseListener.onError(NetworkErrorModel("", 707, mContext.resources.getString(R.string.requestTime)))
            }
        }
    }

    private fun doExceptionHandlingInCaseOfSSLHandshakeException() {
        LogInstrumentation.e("RPM 4.0", "SSLHandshake Exception occurred")
        unableToConnectToServerNetwork(null, true)
    }

    /**
     * Replaces the JSON body handed to the superclass constructor, so the multipart bytes are what
     * is sent. Text parts come first, then file parts, then the closing delimiter; e.g. one field
     * a=1 yields --B, the Content-Disposition line, a blank line, 1, then --B--, each ending in
     * CRLF.
     */
    override fun getBody(): ByteArray? {
        val bos = ByteArrayOutputStream()
        val dos = DataOutputStream(bos)
        try {
            // populate text payload
            val params = customParams
            if (params != null && params.isNotEmpty()) {
                textParse(dos, params, paramsEncoding)
            }

            // populate data byte payload
            val data = byteData
            if (data != null && data.isNotEmpty()) {
                dataParse(dos, data)
            }

            // close multipart form data after text and file data
            dos.writeBytes(mTwoHyphens + mBoundary + mTwoHyphens + mLineEndns)
            return bos.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Listener callbacks happen here on the worker thread. The superclass then parses the same
     * bytes as a JSON object for cListener, independent of what processNetworkResponse decided.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        removeApiUrlItemFromHashmap()
        processNetworkResponse(response)
        return super.parseNetworkResponse(response)
    }

    private fun processNetworkResponse(response: NetworkResponse) {
        removeApiUrlItemFromHashmap()

        // Get Response from API
        if (response.data.isNotEmpty()) {
            printLoge(this, "------->" + String(response.data))
            // Leading whitespace is trimmed before checking the first character, so a body like "
            // [1]" is treated as an array.
            if (String(response.data).trim().startsWith("[")) {
                val responseFromAPI = JSONArray(String(response.data).trim())
                printLogd(
                    this,
                    "API Response -> " + response.statusCode + " -> " + responseFromAPI
                )

                // An empty array is reported as error 709 with "Record not found" rather than as a
                // success.
                if(responseFromAPI.length() > 0){
                    mNetworkResponseListener.onSuccess(responseFromAPI)
                }else{
                    returnErrorInCaseArrayIsBlankInResponse()
                }
            } else if (String(response.data).trim().startsWith("{")) {
                val responseFromAPI =
                    JSONObject(String(response.data).trim())
                printLogd(
                    this,
                    "API Response -> " + response.statusCode + " -> " + responseFromAPI
                )
                // A maintenance notice arriving as a normal body is turned into a 503 error
                // carrying the server's message.
                if (isScheduledMaintenanceOccured(responseFromAPI)) {
                    mNetworkResponseListener.onError(NetworkErrorModel("", HttpURLConnection.HTTP_UNAVAILABLE, mStrScheduleMaintenanceMessage))
                } else {
                    mNetworkResponseListener.onSuccess(responseFromAPI)
                }
            } else {
                // Bodies that are neither array nor object, such as plain text, are passed on as
                // raw bytes.
                mNetworkResponseListener.onSuccess(response.data)
            }
        }else{
            // An empty body with any status other than 200, such as 204, produces no listener call
            // at all.
            if (response.data.isEmpty() && (response.statusCode == HttpURLConnection.HTTP_OK)) {
                mNetworkResponseListener.onSuccessWith200StatusCodeWithoutResponseBody()
            }
        }
    }

    private fun returnErrorInCaseArrayIsBlankInResponse() {
        mNetworkResponseListener.onError(NetworkErrorModel("", NetworkConstants.STATUS_CODE_JSON_ARRAY_BLANK_709, "Record not found"))
    }

    private fun isScheduledMaintenanceOccured(responseObject: JSONObject): Boolean {
        var isScheduledMaintenanceOccured = false
        // The nested error object must contain both code and message, because getString throws if
        // either is missing and a non-numeric code throws on toInt. Only a code equal to 503, e.g.
        // "503", returns true, though the message is stored for any code.
        if (responseObject.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)) {
            val getErrorObject = responseObject.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_RESPONSE)
            if (getErrorObject.has(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)) {
                val MaintenanceObject = getErrorObject.getJSONObject(AppConstants.KEY_SCHEDULE_MAINTENANCE_ERROR)
                val maintenanceCode = MaintenanceObject.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_CODE)
                mStrScheduleMaintenanceMessage = MaintenanceObject.getString(AppConstants.KEY_SCHEDULE_MAINTENANCE_MESSAGE)
                if (!TextUtils.isEmpty(maintenanceCode) && maintenanceCode.toInt() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    isScheduledMaintenanceOccured = true
                }
            }
        }
        return isScheduledMaintenanceOccured
    }

    override fun deliverError(error: VolleyError) {
        // The error listener is set from a non-null constructor argument, so the assertion holds
        // for every instance.
        mErrorListener!!.onErrorResponse(error)
    }

    /**
     * Parse string params into output stream.
     *
     * @param dataOutputStream data output stream handling string params
     * @param params           string parameters
     */
    @Throws(IOException::class)
    private fun textParse(
        dataOutputStream: DataOutputStream, params: Map<Any,
                Any>, encoding: String
    ) {
        try {
            // Each entry becomes its own part, in the map's iteration order.
            for ((key, value) in params) {
                buildTextPart(dataOutputStream, key, value)
            }
        } catch (uee: UnsupportedEncodingException) {
            throw RuntimeException("Encoding not supported: $encoding", uee)
        }
    }

    /**
     * Parse data into data output stream.
     *
     * @param dataOutputStream data output stream handling file attachment
     * @param data             loop through data
     */
    @Throws(IOException::class)
    private fun dataParse(
        dataOutputStream: DataOutputStream,
        data: Map<String, DataPart>
    ) {
        for ((key, value) in data) {
            buildDataPart(dataOutputStream, value, key)
        }
    }

    /**
     * Write string data into header and data output stream.
     *
     * @param dataOutputStream data output stream handling string parameter
     * @param parameterName    name of input
     * @param parameterValue   value of input
     */
    @Throws(IOException::class)
    private fun buildTextPart(
        dataOutputStream: DataOutputStream,
        parameterName: Any,
        parameterValue: Any
    ) {
        // writeBytes keeps only the low byte of each char, so parameter names must be single-byte
        // text, while the value goes through toByteArray as UTF-8.
        dataOutputStream.writeBytes(mTwoHyphens + mBoundary + mLineEndns)
        dataOutputStream.writeBytes(
            "Content-Disposition: form-data; name=\""
                    + parameterName + "\"" + mLineEndns
        )
        dataOutputStream.writeBytes(mLineEndns)
        dataOutputStream.write(parameterValue.toString().toByteArray())
        dataOutputStream.writeBytes(mLineEndns)
    }

    /**
     * Write data file into header and data output stream.
     *
     * @param dataOutputStream data output stream handling data parameter
     * @param dataFile         data byte as DataPart from collection
     * @param inputName        name of data input
     */
    @Throws(IOException::class)
    private fun buildDataPart(
        dataOutputStream: DataOutputStream,
        dataFile: DataPart,
        inputName: String
    ) {
        var inputName = inputName

        //Check if SHOULD use key provided in the model class or default key
        if (dataFile.shouldUseKeyPresentInModelClass) {
            // With the flag set, the map key is replaced by the part's own key, and a null key
            // becomes an empty field name.
            inputName = dataFile.key ?: ""
        }

        dataOutputStream.writeBytes(mTwoHyphens + mBoundary + mLineEndns)
        dataOutputStream.writeBytes(
            "Content-Disposition: form-data; name=\""
                    + inputName + "\"; filename=\"" + dataFile.fileName + "\"" + mLineEndns
        )
        // The Content-Type line is written only for a type with visible characters; a blank or
        // null type leaves the part without one.
        if (dataFile.type != null && dataFile.type!!.trim { it <= ' ' }.isNotEmpty()) {
            dataOutputStream.writeBytes("Content-Type: " + dataFile.type + mLineEndns)
        }
        dataOutputStream.writeBytes(mLineEndns)

        // Copy the content in chunks of at most 1 MB
        val fileInputStream = ByteArrayInputStream(dataFile.content)
        // Example: 2.5 MB of content reads 1 MB, 1 MB, then 0.5 MB; afterwards size is 0 and read
        // returns 0 or -1, ending the loop. Empty content writes nothing between the blank line
        // and the closing CRLF.
        var size = Math.min(fileInputStream.available(), 1048576)
        val buffer = ByteArray(size)
        var length = fileInputStream.read(buffer, 0, size)
        while (length > 0) {
            dataOutputStream.write(buffer, 0, size)
            size =
                Math.min(fileInputStream.available(), 1048576)
            length = fileInputStream.read(buffer, 0, size)
        }
        dataOutputStream.writeBytes(mLineEndns)
    }

    /**
     * Creates a retry policy for this request:
     * The passed retryPolicy is ignored; the request timeout is used without any retries
     */
    override fun setRetryPolicy(retryPolicy: RetryPolicy?): Request<*> {
        // Volley's Request constructor itself calls setRetryPolicy, so this zero-retry policy
        // applies from construction, before any caller sets one.
        val retryPolicyObj = DefaultRetryPolicy(
            VolleyJsonObjectRequest.REQUEST_TIMEOUT,
            0,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        return super.setRetryPolicy(retryPolicyObj)
    }

    private fun logEventsOnFirebaseWhenAPIFails(){
        // The cast requires the stored context to be the application instance; any exception,
        // including a failed cast, is caught so logging never interrupts error handling.
        try {
            LogEventsOnFirebaseHelper.logEventOnFirebaseWhenAPIFails(
                this.mContext as ApplicationClass, this.cUrl
            )
        } catch (e: Exception) {
            e.printStackTrace()
            println(Unit)
        }
    }

    /**
     * Does nothing
     */
    private fun removeApiUrlItemFromHashmap(){
    }
}
