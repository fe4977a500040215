/*
 * Fetches repayment list details with a GET and reports the outcome through the LiveData the
 * caller passes in. requestApi builds an HttpVolleyRequest with an empty JSON body and this file's
 * listener. The listener posts 200 for a success without a body and posts the NetworkErrorModel on
 * error. A success with a body goes to processResponse.
 */
package com.zaldevex.residentportal.repositories.payments.repayment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class GetRepaymentsListDetailsRepository(private var cContext: Context, private var cMutableResponse: MutableLiveData<Any>)
    : BaseRepository() {

    /**
     * Because the LiveData is typed Any, observers must check whether they received the Int 200 or
     * a NetworkErrorModel.
     */
    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            processResponse(it)
        }
    }

    @SuppressLint("CheckResult")
    fun requestApi() {
        HttpVolleyRequest(cContext = cContext,
                cRequestObject = JSONObject(),
                cAction = "get",
                cNetworkResponseListener = networkResponseListener,
                cRequestUrl = NetworkApis.getRepaymentListDetailsApi())
    }

    // The response is not processed yet.
    private fun processResponse(jsonResponse: Any?) {
    }
}
