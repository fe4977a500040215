/*
 * Fetches the repayment list with a GET and delivers a parsed RepaymentsModel, the value 200, or a
 * NetworkErrorModel through one shared MutableLiveData. requestApi starts the request and hands
 * over the listener. Successful bodies go through processResponse to the base parser, which is
 * given the LiveData and posts its result there.
 */
package com.zaldevex.residentportal.repositories.payments.repayment

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.payments.repayment.model.RepaymentsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import org.json.JSONException
import org.json.JSONObject

class GetRepaymentsListRepository(private var cContext: Context, private var cMutableResponse: MutableLiveData<Any>)
    : BaseRepository() {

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
        // Unlike the details request, this one passes ApiDebounceAndCacheHelper.repaymentListApi
        // as cApiCategoryWithAction.
        HttpVolleyRequest(cContext = cContext,
                cRequestObject = JSONObject(),
                cAction = "get",
                cNetworkResponseListener = networkResponseListener,
                cRequestUrl = NetworkApis.getRepaymentListApi(),
                cApiCategoryWithAction = ApiDebounceAndCacheHelper.repaymentListApi)
    }

    /**
     * A JSONException is only printed, so in that case nothing is posted and observers keep the
     * previous value.
     */
    private fun processResponse(jsonResponse: Any) = try {
        // Here this is the repository, so the class name passed along is
        // GetRepaymentsListRepository.
        val cClassName = this::class.java.simpleName
        parseResponseOfJsonObjectAndSendDataBackToView(RepaymentsModel::class.java, cClassName, jsonResponse, cContext, cMutableResponse)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
