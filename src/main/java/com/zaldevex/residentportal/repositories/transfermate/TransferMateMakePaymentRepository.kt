/*
 * Submits a payment by turning a TransferMateMakePaymentRequest into JSON and posting it, with the
 * result delivered on a shared MutableLiveData. buildRequest serializes the request with Gson and
 * removes two India-only fields unless the country code is "IN". The listener then posts an error
 * model, the Int 200 for an empty reply, or a TransferMateMakePaymentResponse parsed by
 * BaseRepository's helper.
 */
package com.zaldevex.residentportal.repositories.transfermate

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.request.TransferMateMakePaymentRequest
import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.responce.TransferMateMakePaymentResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class TransferMateMakePaymentRepository(private val context: Context,
                                        private val transferMateMakePaymentRequest: TransferMateMakePaymentRequest,
                                        private val mutableResponse: MutableLiveData<Any>)
    : BaseRepository() {


    fun requestApi() {
        HttpVolleyRequest(
                context,
                buildRequest(transferMateMakePaymentRequest),
                "post",
                networkResponseListener,
                NetworkApis.getTransferMateMakePaymentApiURL()
        )
    }

    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                    TransferMateMakePaymentResponse::class.java,
                    this::class.java.simpleName,
                    it,
                    context,
                    mutableResponse
            )
        }

    }

    /**
     * The comparison with "IN" is exact and case-sensitive, so "in" or a null country code takes
     * the stripping branch. Calling remove on a key that Gson did not write does nothing.
     */
    fun buildRequest(transferMateMakePaymentRequest: TransferMateMakePaymentRequest): JSONObject {
        val jsonObject: JSONObject
        jsonObject = try {
            if(transferMateMakePaymentRequest.countryCode == "IN"){
                JSONObject(Gson().toJson(transferMateMakePaymentRequest))
            }else{
                JSONObject(Gson().toJson(transferMateMakePaymentRequest)).apply {
                    remove("india_source_of_fund")
                    remove("india_declaration_amt")
                }
            }
        } catch (e : Exception){
            JSONObject()
        }
        return jsonObject
    }
}
