/*
 * Sends an update on a payment operation. It maps a PaymentOperationRequestModel to a JSON body
 * and sends it to the payment-operation API. Each success body goes to the inherited parse helper
 * together with PaymentOperationResponseModel and the shared LiveData. An empty-body success posts
 * the string "Success", and errors post the NetworkErrorModel, so observers tell the outcomes
 * apart by type.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentOperationRequestModel
import com.zaldevex.residentportal.modules.payments.makepayment.model.PaymentOperationResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class PaymentOperationRepository(
        private val cContext: Context,
        private val cRequestModel: PaymentOperationRequestModel,
        private val cAction: String,
        private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    companion object {
        /**
         * Wire keys for the four optional request fields; they are private, so only buildRequest
         * uses them.
         */
        private const val AR_PAYMENT_ID = "ar_payment_id"
        private const val LOCAL_AR_PAYMENT_ID = "local_ar_payment_id"
        private const val LOCAL_STRIPE_PAYMENT_KEY = "local_stripe_payment_key"
        private const val STATUS = "status"
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // A fixed String is posted for a success with no body.
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(response: Any) {
            // The tag comes from the anonymous listener's class, not from this repository, because
            // this refers to the listener here.
            parseResponseOfJsonObjectAndSendDataBackToView(
                    PaymentOperationResponseModel::class.java,
                    this::class.java.simpleName,
                    response, cContext, mutableResponse)
        }
    }

    fun requestApi() {
        // The body is built from cRequestModel when this runs, so the model's fields as they are
        // at that moment are what gets sent.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getPaymentOperationApi())
    }

    private fun buildRequest(): JSONObject {
        val obj = JSONObject()
        // Each field is added only when it is non-null, so missing values are left out instead of
        // being sent as null. For example, arPaymentId "A1" and status "S" with the rest null give
        // {"ar_payment_id":"A1","status":"S"}.
        cRequestModel.arPaymentId?.let{
            obj.put(AR_PAYMENT_ID, it)
        }
        cRequestModel.localArPaymentId?.let {
            obj.put(LOCAL_AR_PAYMENT_ID, it)
        }
        // If every field is null, the request goes out with an empty {} body.
        cRequestModel.localStripePaymentKey?.let {
            obj.put(LOCAL_STRIPE_PAYMENT_KEY, it)
        }
        cRequestModel.status?.let {
            obj.put(STATUS, it)
        }
        return obj
    }

}
