/*
 * Sends a caller-supplied parameter map as a JSON POST body to the foreign-exchange conversion
 * endpoint and publishes the outcome on a shared MutableLiveData. buildRequest wraps the map in a
 * JSONObject when requestApi runs. The listener posts an error model, the Int 200 for an empty
 * reply, or a TransferMateFxConversionDataModel produced by BaseRepository's parsing helper.
 */
package com.zaldevex.residentportal.repositories.transfermate

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.payments.makepayment.model.transfermate.TransferMateFxConversionDataModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper

import org.json.JSONObject

class TransferMateForeignExchangeConversionRepository(
    private val context: Context,
    private val cCustomParamObject:Map<String,Any>,
    private val mutableResponse: MutableLiveData<Any>,
)
    : BaseRepository() {

        fun requestApi() {
            HttpVolleyRequest(
                context,
                buildRequest(),
                "post",
                networkResponseListener,
                NetworkApis.getTransferMateForeignExchangeConversionApiURL(),
                cApiCategoryWithAction = ApiDebounceAndCacheHelper.ledgerListWithSettingsApi
            )
        }

        /**
         * This property is initialized during construction, so it already exists when requestApi
         * runs, even though it is declared below that method.
         */
        private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {
                parseResponseOfJsonObjectAndSendDataBackToView(
                    TransferMateFxConversionDataModel::class.java,
                    this::class.java.simpleName,
                    it,
                    context,
                    mutableResponse
                )
            }

        }

        private fun buildRequest(): JSONObject {
            // Each map entry becomes a top-level field; for example, {amount=100, currency=EUR}
            // gives {"amount":100,"currency":"EUR"}. An empty map sends {}.
            val jsonObject = JSONObject(cCustomParamObject)
            return jsonObject
        }

}
