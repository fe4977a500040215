/*
 * Loads the ledger together with its settings and publishes it to a MutableLiveData that the
 * caller supplies. requestApi issues a "get" with an empty JSON body and passes
 * ApiDebounceAndCacheHelper.ledgerListWithSettingsApi into HttpVolleyRequest along with the URL.
 * networkResponseListener hands a successful reply to the base repository's object helper, with
 * LedgerModel as the target class. Otherwise it posts a NetworkErrorModel or the Int 200, so
 * observers receive one of three value types on the same LiveData.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LedgerModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import org.json.JSONException
import org.json.JSONObject

class GetLedgerRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    fun requestApi() {
        // Unlike DownloadReceiptRepository, this call fills HttpVolleyRequest's extra parameters:
        // two nulls, false, and then the ledger entry from ApiDebounceAndCacheHelper.
        HttpVolleyRequest(cContext, buildRequest(), "get", networkResponseListener,
            NetworkApis.getLedgerDetailsWithSettingsApiUrl(), null, null, false,
            ApiDebounceAndCacheHelper.ledgerListWithSettingsApi)
    }

    private fun buildRequest(): JSONObject {
        val transInfoObject = JSONObject()
        return transInfoObject
    }

    private fun processResponse(jsonResponse: JSONObject) {
        try {
            val gsonObject = GsonBuilder().create()
            val listType = object : TypeToken<LedgerModel>() {}.type
            val ledgerModel: LedgerModel = gsonObject.fromJson(jsonResponse.toString(), listType)
            mutableResponse.postValue(ledgerModel)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccess(it: Any) {
            // Parsing and posting are delegated to the base helper. It also receives the Context
            // and this listener's class name.
            parseResponseOfJsonObjectAndSendDataBackToView(LedgerModel::class.java, this::class.java.simpleName, it, cContext, mutableResponse)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }
}
