/*
 * Sends a payment validation request and reports its outcome through a LiveData owned by the
 * caller. requestApi builds the JSON body from the optional request model, then hands it with the
 * action, listener and validate-payments URL to HttpVolleyRequest. Replies arrive at
 * networkResponseListener, which posts either the Int 200 or a NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.plaid

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.makepayment.model.ValidatePaymentRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class ValidatePaymentRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cParams: Any?,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * JSON keys for the request body; because they are public vars, changing one alters the key
     * sent on the next request.
     */
    var PAYMENT_AMOUNT = "payment_amount"
    var AGREES_TO_DUPLICATE = "agrees_to_duplicate"
    var PROMISE_TO_PAY = "promise_to_pay"

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getValidatePaymentsURL())
    }

    private fun buildRequest(): JSONObject {
        val jObject = JSONObject()
        try {
            // Null params give an empty body; a value of any other type fails the cast, and the
            // catch returns the object as it stands.
            if (cParams != null) {
                val requestModel =
                    cParams as ValidatePaymentRequestModel

                jObject.put(PAYMENT_AMOUNT, requestModel.paymentAmountValue)
                jObject.put(AGREES_TO_DUPLICATE, requestModel.agreesToDuplicateValue)
                jObject.put(PROMISE_TO_PAY, requestModel.promiseToPayValue)
            }
        } catch (e: Exception) {}

        return jObject
    }

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // The body is not read, so this posts the same 200 as the bodyless case and observers
        // cannot tell the two apart.
        override fun onSuccess(it: Any) {

            mutableResponse.postValue(200)

        }
    }
}
