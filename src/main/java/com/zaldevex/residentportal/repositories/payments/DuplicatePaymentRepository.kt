/*
 * Requests the last-48-hours payment details and delivers them to a MutableLiveData that the
 * caller supplies. requestApi sends an empty body with "get". On success, the base repository's
 * array helper parses the reply as a list of LastPaymentDetailItem. On error the listener posts a
 * NetworkErrorModel, and on a successful reply with no body it posts the Int 200.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.payments.model.leasebalance.LastPaymentDetailItem
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class DuplicatePaymentRepository(
    private val cContext: Context,
    private val cMutableResponse: MutableLiveData<Any>): BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(cContext, JSONObject(), "get", networkResponseListener, NetworkApis.getLast48HoursPaymentDetailsURL())
    }

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccess(it: Any) {
            // TypeToken keeps the generic List<LastPaymentDetailItem> type, which a plain class
            // literal would lose to erasure.
            val collectionType = object : TypeToken<List<LastPaymentDetailItem>>() {}.type
            parseResponseOfJsonArrayAndSendDataBackToView(collectionType, this::class.java.simpleName, it, cContext, cMutableResponse)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }
    }
}
