/*
 * Starts a payment by sending an amount and an optional note to the payment-initiation-create URL.
 * Success bodies go to the inherited parse helper together with PaymentInitiationResponseModel and
 * the LiveData. An empty-body success posts an empty string, and errors post the
 * NetworkErrorModel, so observers see three value types through one LiveData<Any>.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.payments.model.PaymentInitiationResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class PaymentInitiationCreateRepository(
    private val cContext: Context,
    private val cAction: String,
    private val cPaymentAmount: String,
    private val cPaymentNote: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * These request keys are mutable per-instance vars, so changing one before requestApi changes
     * the key name that is sent.
     */
    var PAYMENT_AMOUNT: String = "payment_amount"
    var PAYMENT_NOTE: String = "payment_note"

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // The String value marks a success with no body, which observers can tell apart from a
            // model or an error by its type.
            mutableResponse.postValue("")
        }
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(response: Any) {
            // Inside this object expression, this is the anonymous listener, so the tag passed on
            // is the listener class's simple name, not the repository's.
            parseResponseOfJsonObjectAndSendDataBackToView(
                PaymentInitiationResponseModel::class.java,
                this::class.java.simpleName,
                response, cContext, mutableResponse)
        }
    }

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener,
            NetworkApis.getPaymentInitiationCreateURL())
    }

    private fun buildRequest(): JSONObject {
        val obj = JSONObject()
        // The amount is always sent as the given string, so "25.00" gives
        // {"payment_amount":"25.00"}.
        obj.put(PAYMENT_AMOUNT, cPaymentAmount)
        // The note key is added only when isValidString accepts the note; otherwise it is left out
        // of the body.
        if (isValidString(cPaymentNote)) {
            obj.put(PAYMENT_NOTE, cPaymentNote)
        }
        return obj
    }
}
