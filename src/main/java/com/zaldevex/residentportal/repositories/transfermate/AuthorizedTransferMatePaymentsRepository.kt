/*
 * Fetches the authorized-payment status with a GET carrying an empty JSON body and publishes the
 * result on the caller's MutableLiveData. The listener posts the NetworkErrorModel on failure and
 * the Int 200 on an empty success. Any other reply goes to BaseRepository's parsing helper, which
 * maps it into AuthorizedTransferMatePaymentStatus.
 */
package com.zaldevex.residentportal.repositories.transfermate

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.AuthorizedTransferMatePaymentStatus
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class AuthorizedTransferMatePaymentsRepository(
    private val context: Context,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    fun requestApi() {
        HttpVolleyRequest(context,JSONObject(),"get",networkResponseListener,NetworkApis.getTransferMateAuthorizedPaymentsApiURL())
    }

    private val networkResponseListener: NetworkResponseListener = object :NetworkResponseListener{
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Inside the object expression, this is the listener rather than the repository, so
            // the listener's class name is passed as the tag.
            parseResponseOfJsonObjectAndSendDataBackToView(AuthorizedTransferMatePaymentStatus::class.java,this::class.java.simpleName,it,context,mutableResponse)
        }

    }
}
