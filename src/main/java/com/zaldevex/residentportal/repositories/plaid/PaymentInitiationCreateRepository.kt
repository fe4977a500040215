/*
 * Sends a payment amount and note as a JSON body to the payment initiation create endpoint and
 * reports the outcome through mutableResponse. On success the base class helper parses the payload
 * into a PaymentInitiationResponseModel and sends it back. On error the NetworkErrorModel itself
 * is posted, and a 200 reply without a body posts an empty string. Observers therefore tell the
 * cases apart by the type of value they receive.
 */
package com.zaldevex.residentportal.repositories.plaid

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.payments.model.PaymentInitiationResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class PaymentInitiationCreateRepository constructor(private var cContext: Context,
                                                    private val cAction: String,
                                                    private val cPaymentAmount: String,
                                                    private val cPaymentNote: String,
                                                    private var mutableResponse: MutableLiveData<Any>) : BaseRepository()
{
    /**
     * These keys are public vars, so a caller can change them before requestApi to rename the
     * fields in the body.
     */
    var PAYMENT_AMOUNT: String = "payment_amount"
    var PAYMENT_NOTE: String = "payment_note"

    private val networkResponseListener = object : NetworkResponseListener
    {
        override fun onSuccess(it: Any)
        {
            // Parsing and posting are left to the BaseRepository helper, which receives the model
            // class, the raw payload, the context and the LiveData.
            parseResponseOfJsonObjectAndSendDataBackToView(PaymentInitiationResponseModel::class.java,this::class.java.simpleName,
                it,cContext, mutableResponse )
        }

        override fun onError(networkErrorMode: NetworkErrorModel)
        {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody()
        {
            // The empty string is the only signal that the request succeeded without a body.
            mutableResponse.postValue("")
        }

    }

    fun requestApi()
    {
        // There is no connectivity check here, so the request always goes to HttpVolleyRequest.
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener,
            NetworkApis.getPaymentInitiationCreateURL())
    }

    private fun buildRequest() : JSONObject
    {
        val jsonObject = JSONObject()

        // The amount is sent as a string exactly as given, for example "25.00", with no numeric
        // conversion.
        jsonObject.put(PAYMENT_AMOUNT, cPaymentAmount)
        jsonObject.put(PAYMENT_NOTE, cPaymentNote)

        return jsonObject
    }
}
