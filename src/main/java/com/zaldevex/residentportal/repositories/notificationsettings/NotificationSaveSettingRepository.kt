/*
 * Sends a JSON array of notification settings to the save endpoint and decides where the result
 * goes. Outside the sync flow, and only when a LiveData is supplied, the outcome is posted to it:
 * "Success" for an empty 200 reply, a parsed NotificationSaveSettingSuccessModel, or the
 * NetworkErrorModel. In the sync flow, or when no LiveData was given, every outcome, errors
 * included, moves on to the payment settings request. The same LiveData and flag are handed on to
 * that request.
 */
package com.zaldevex.residentportal.repositories.notificationsettings

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.notificationsettings.phone.model.NotificationSaveSettingSuccessModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.payments.GetPaymentSettingsRepositoryInSyncApis

import org.json.JSONArray

class NotificationSaveSettingRepository(
    private var cContext: Context,
    private val cCustomParamObject: Any,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>? = null,
    private var cIsSyncApiFlow: Boolean = false
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getRequestCategoryNotificationSettingsSaveApiUrl())
    }

    /**
     * The listener is built when the object is constructed, so it already exists by the time
     * requestApi passes it to HttpVolleyRequest.
     */
    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            if (!cIsSyncApiFlow && cMutableResponse != null) {
                cMutableResponse?.postValue("Success")
            } else {
                callPaymentSettigsApi()
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            if (!cIsSyncApiFlow && cMutableResponse != null) {
                cMutableResponse?.postValue(networkErrorMode)
            } else {
                callPaymentSettigsApi()
            }
        }

        override fun onSuccess(jsonResponse: Any) {
            if (!cIsSyncApiFlow && cMutableResponse != null) {
                // The non-null assertion on cMutableResponse depends on the null check in the
                // condition just above.
                parseResponseOfJsonObjectAndSendDataBackToView(
                    NotificationSaveSettingSuccessModel::class.java,
                    javaClass.simpleName,
                    jsonResponse,
                    cContext,
                    cMutableResponse!!
                )
            } else {
                callPaymentSettigsApi()
            }

        }
    }

    private fun buildRequest(): JSONArray {
        // The constructor takes Any, so any other type passed in makes this cast throw
        // ClassCastException when requestApi runs.
        return cCustomParamObject as JSONArray
    }

    /**
     * Continues the chain with a "get" payment settings request that receives the same LiveData
     * and sync flag.
     */
    fun callPaymentSettigsApi() {
        val getPaymentSettingsRepositoryInSyncApis = GetPaymentSettingsRepositoryInSyncApis(
            cContext,
            "get",
            cMutableResponse,
            cIsSyncApiFlow
        )
        getPaymentSettingsRepositoryInSyncApis.requestApi()
    }

}
