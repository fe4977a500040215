/*
 * Sends a Stripe checkout request and reports the outcome through one shared MutableLiveData.
 * requestApi builds a JSON body from the request model and passes it, with the action and
 * listener, to HttpVolleyRequest for the Stripe checkout URL. The listener posts one of three
 * kinds of value: the parsed StripeCheckoutResponseModel, the Int 200 for an empty-bodied success,
 * or a NetworkErrorModel. Observers therefore receive Any and must check its type.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.makepayment.model.StripeCheckoutRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.StripeCheckoutResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class StripeCheckoutRepository(private val cContext: Context,
                               private val cCustomParamObject: StripeCheckoutRequestModel,
                               private val cAction: String,
                               private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    /**
     * Request body keys, evaluated on first use by buildRequest.
     */
    private val PAYMENT_AMOUNT: String by lazy { "payment_amount" }
    private val PAYMENT_TYPE_ID: String by lazy { "payment_type_id" }
    private val PAYMENT_MEMO: String by lazy { "payment_memo" }
    private val INVOICE_ID: String by lazy { "invoice_id" }
    private val REFERENCE_TYPE: String by lazy { "reference_type" }

    fun requestApi() {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getStripeCheckoutURL())
    }

    /**
     * Assigned during construction, so it is set before any call to requestApi can read it.
     */
    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(it: Any) {
            // Parsing into StripeCheckoutResponseModel and posting the result or a parse error is
            // left to the base class helper.
            parseResponseOfJsonObjectAndSendDataBackToView(StripeCheckoutResponseModel::class.java, javaClass.simpleName,it, cContext, mutableResponse)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // A bare 200 lets observers tell a success with no body apart from a parsed model.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

    }

    /**
     * Any model field that is null is left out of the body, since JSONObject.put with a null value
     * removes the key. The result is never null despite the nullable return type.
     */
    private fun buildRequest(): JSONObject? {
        val obj = JSONObject()
        obj.put(PAYMENT_AMOUNT, cCustomParamObject.paymentAmount)
        obj.put(PAYMENT_TYPE_ID, cCustomParamObject.paymentTypeId)
        obj.put(PAYMENT_MEMO, cCustomParamObject.paymentMemo)
        obj.put(INVOICE_ID, cCustomParamObject.invoiceId)
        obj.put(REFERENCE_TYPE, cCustomParamObject.reference_type)
        return obj
    }
}
