/*
 * Loads balance information for one repayment, identified by strId in the URL, using the HTTP
 * action given at construction. The listener turns a success without a body into 200 and an error
 * into its NetworkErrorModel. It turns a body into a RepaymentDetailsModel through the base
 * parser. All three results are posted to the same LiveData.
 */
package com.zaldevex.residentportal.repositories.payments.repayment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.payments.repayment.model.RepaymentDetailsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class RepaymentBalanceInformationRepository(private val cContext: Context, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(RepaymentDetailsModel::class.java,
                    this::class.java.simpleName,
                    it,
                    cContext,
                    mutableResponse)
        }
    }

    @SuppressLint("CheckResult")
    fun requestApi(strId: String) {
        HttpVolleyRequest(cContext = cContext,
                cRequestObject = buildRequest(),
                cAction = cAction,
                cNetworkResponseListener = networkResponseListener,
                cRequestUrl = NetworkApis.getRepaymentBalanceInformationApiUrl(strId))
    }

    /**
     * Always returns an empty object, so the id travels only in the URL and never in the body.
     */
    private fun buildRequest(): JSONObject {
        var jsonObject = JSONObject()
        return jsonObject
    }
}
