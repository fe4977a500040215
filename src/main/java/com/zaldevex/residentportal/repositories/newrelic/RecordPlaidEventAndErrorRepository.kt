/*
 * Records a Plaid link event or error by posting its details to the URL from
 * NetworkApis.getNewRelicRecordEventApiURL, and reports completion through a shared
 * MutableLiveData<Any?>. requestApi calls buildRequest, which is open for subclasses. It hands the
 * body, the action string and the listener to HttpVolleyRequest. The listener turns an empty
 * successful body or a JSONObject payload into the Int 200, and an error into its
 * NetworkErrorModel. A successful payload of another type posts nothing. Because postValue is
 * used, an observer may see only the latest value if several are posted quickly.
 */
package com.zaldevex.residentportal.repositories.newrelic

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.plaid.model.NewRelicEventAndErrorRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

open class RecordPlaidEventAndErrorRepository(private var cContext: Context, private var cCustomParamObject: Any, private var cAction: String, private var mutableResponse: MutableLiveData<Any?>) : BaseRepository() {

    /**
     * This is the top-level key under which every event field is nested, so the body is
     * {"event_data":{...}} rather than a flat object.
     */
    val KEY_EVENT_DATA = "event_data"
    val KEY_EVENT = "event"
    val KEY_ERROR_CODE = "error_code"
    val KEY_ERROR_MESSAGE = "error_message"
    val KEY_ERROR_TYPE = "error_type"
    val KEY_EXIT_STATUS = "exit_status"
    val KEY_INSTITUTION_SEARCH_QUERY = "institution_search_query"
    val KEY_LINK_SESSION_ID = "link_session_id"
    val KEY_MFA_TYPE = "mfa_type"
    val KEY_VIEW_NAME = "view_name"
    val KEY_REQUEST_ID = "request_id"
    val KEY_TIMESTAMP = "timestamp"
    val KEY_URL_KEY = "url"
    val KEY_DEVICE_INFO = "device_info"

    val KEY_APP_VERSION = "appVersion"
    val KEY_PLATFORM = "platform"
    val KEY_USERAGENT = "userAgent"
    val KEY_VENDOR = "vendor"


    /**
     * The listener is held in a field, so the same instance is given to HttpVolleyRequest on each
     * requestApi call.
     */
    private var networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            this@RecordPlaidEventAndErrorRepository.mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            this@RecordPlaidEventAndErrorRepository.mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject)
                this@RecordPlaidEventAndErrorRepository.processResponse(it)
        }

    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = this@RecordPlaidEventAndErrorRepository.cContext,
            cRequestObject = buildRequest(),
            cAction = this@RecordPlaidEventAndErrorRepository.cAction,
            cNetworkResponseListener = this@RecordPlaidEventAndErrorRepository.networkResponseListener,
            cRequestUrl = NetworkApis.getNewRelicRecordEventApiURL()
        )

    }

    open fun buildRequest(): JSONObject {
        val obj = JSONObject()
        val customParamObject = cCustomParamObject
        // Any other parameter type yields an empty {} body, which is still passed to
        // HttpVolleyRequest.
        if (customParamObject is NewRelicEventAndErrorRequestModel) {
            var newRelicRequestMode: NewRelicEventAndErrorRequestModel = customParamObject
            val eventData = JSONObject()

            // Thirteen fields are copied under snake_case keys. A null field is omitted, because
            // JSONObject.put with a null value removes that key. For example, an event with no
            // error gives an event_data object without error_code.
            eventData.put(KEY_EVENT, newRelicRequestMode.event)
            eventData.put(KEY_ERROR_CODE, newRelicRequestMode.error_code)
            eventData.put(KEY_ERROR_MESSAGE, newRelicRequestMode.error_message)
            eventData.put(KEY_ERROR_TYPE, newRelicRequestMode.error_type)
            eventData.put(KEY_EXIT_STATUS, newRelicRequestMode.exit_status)
            eventData.put(KEY_INSTITUTION_SEARCH_QUERY, newRelicRequestMode.institution_search_query)
            eventData.put(KEY_LINK_SESSION_ID, newRelicRequestMode.link_session_id)
            eventData.put(KEY_MFA_TYPE, newRelicRequestMode.mfa_type)
            eventData.put(KEY_VIEW_NAME, newRelicRequestMode.view_name)
            eventData.put(KEY_REQUEST_ID, newRelicRequestMode.request_id)
            eventData.put(KEY_TIMESTAMP, newRelicRequestMode.timestamp)
            eventData.put(KEY_URL_KEY, newRelicRequestMode.url)
            eventData.put(KEY_DEVICE_INFO, newRelicRequestMode.device_info)

            obj.put(KEY_EVENT_DATA, eventData)
        }

        return obj
    }

    private fun processResponse(response: Any?) {
        // A JSONObject response counts as success whatever it contains; its fields are never read.
        if (response is JSONObject) {
            mutableResponse.postValue(200)
        } else if (response is String && !TextUtils.isEmpty(response as String?)) {
            if (response.equals(200)) {
                mutableResponse.postValue(200)
            }
        }
    }

}
