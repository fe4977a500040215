/*
 * Fetches a resident's scheduled payments with their settings, or deletes one scheduled payment,
 * and posts the outcome to a MutableLiveData that the caller supplies. Callers build the
 * repository with the four-argument constructor and then call one request method. That method
 * records its endpoint in mApiName and starts an HttpVolleyRequest, which reports back through the
 * shared networkResponseListener. On a JSON reply, processResponse uses mApiName to pick the Gson
 * model, and a list result is also kept in the LiveDataHolder singleton. Errors post a
 * NetworkErrorModel and a 200 reply without a body posts the Int 200, so observers must check the
 * type of each value.
 */
package com.zaldevex.residentportal.repositories.autopaymentrepository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.payments.model.DeleteResponseModel
import com.zaldevex.residentportal.modules.payments.model.ScheduledPaymentsListWithSettingsResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONException
import org.json.JSONObject

class AutoPaymentRepository(cContext: Context) : BaseRepository() {
    /**
     * Only the secondary constructor sets this field. If only the one-argument constructor is
     * used, this and the other lateinit fields stay unset, and any request or callback that reads
     * them throws.
     */
    private lateinit var mutableResponse: MutableLiveData<Any>
    private lateinit var mAction: String
    /**
     * Holds the endpoint of the most recent request on this instance, and replies are parsed
     * according to it. Issuing a second request before the first one answers changes how the first
     * reply is read.
     */
    private var mApiName = ""
    private var mContext: Context = cContext
    private lateinit var mCustomParamObject: Any

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // A successful payload that is not a JSONObject posts nothing.
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                processResponse(it)
            }
        }
    }

    constructor(
        cContext: Context,
        cCustomParamObject: Any,
        cAction: String,
        mutableResponse: MutableLiveData<Any>
    ) : this(cContext) {
        this.mContext = cContext
        this.mAction = cAction
        this.mCustomParamObject = cCustomParamObject
        this.mutableResponse = mutableResponse
    }

    fun requestScheduledPaymentsListWithSettingsApi() {
        mApiName = NetworkApis.getScheduledPaymentsListWithSettingsApi()
        HttpVolleyRequest(
            mContext,
            "",
            mAction,
            networkResponseListener,
            NetworkApis.getScheduledPaymentsListWithSettingsApi()
        )
    }

    fun requestScheduledPaymentsDeleteApi() {
        mApiName = NetworkApis.getScheduledPaymentsDeleteApiUrl()
        val scheduledPaymentsDeleteApiRequest = buildSchedulePaymentDeleteRequest()
        HttpVolleyRequest(
            mContext,
            scheduledPaymentsDeleteApiRequest,
            mAction,
            networkResponseListener,
            NetworkApis.getScheduledPaymentsDeleteApiUrl()
        )
    }

    private fun buildSchedulePaymentDeleteRequest(): JSONObject {
        val jsonObject = JSONObject()
        // The body is {"scheduled_payment_id": value}, where value is whatever was passed to the
        // constructor.
        jsonObject.put("scheduled_payment_id", mCustomParamObject)
        return jsonObject
    }

    private fun processResponse(jsonResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            // If neither branch matches, the LiveData is left untouched.
            if (mApiName == NetworkApis.getScheduledPaymentsListWithSettingsApi()) {
                val scheduledPaymentsListWithSettingsResponseModel =
                    gson.fromJson(
                        jsonResponse.toString(),
                        ScheduledPaymentsListWithSettingsResponseModel::class.java
                    )
                LiveDataHolder.getInstance().mScheduledPaymentsListWithSettingsResponseModel =
                    scheduledPaymentsListWithSettingsResponseModel
                mutableResponse.postValue(scheduledPaymentsListWithSettingsResponseModel)
            } else if (mApiName == NetworkApis.getScheduledPaymentsDeleteApiUrl()) {
                val deleteResponseModel =
                    gson.fromJson(jsonResponse.toString(), DeleteResponseModel::class.java)
                mutableResponse.postValue(deleteResponseModel)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
