/*
 * Fetches the balance breakdown of one lease and posts the result through a LiveData. That
 * LiveData can carry a LeaseBalanceDetailsModel, a NetworkErrorModel, or the Int 200 for a
 * successful empty body. requestApi sends a body built from the optional lease id. The listener
 * checks that a JSON object arrived, and processResponse parses it with a custom deserializer for
 * balance items. Any parsing failure goes to the shared BaseRepository error path.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.modules.payments.ledger.common.model.LeaseBalanceDetailsModel
import com.zaldevex.residentportal.modules.payments.ledger.phone.model.LeaseBalanceDetailsDeserializer
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper

import org.json.JSONException
import org.json.JSONObject

class LeaseBalanceDetailsRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any?>
) : BaseRepository() {
    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(response: Any) {
            // Any response that is not a JSONObject is treated as a parse failure rather than
            // ignored. Here this is the anonymous listener, so the tag is the listener's class
            // name.
            if (response is JSONObject) processResponse(response) else throwErrorIncaseExceptionOccurredDuringParsingWithGson(
                cContext,
                mutableResponse,
                this::class.java.simpleName
            )
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }

    /**
     * API Request here...
     */
    fun requestApi() {
        // Unlike the five-argument call in the other repositories, this one also passes
        // ApiDebounceAndCacheHelper.leaseBalanceDetailsApi. What that entry and the extra null,
        // null and false arguments do is decided inside HttpVolleyRequest.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getLeaseBalanceDetailsApiUrl(),
            null,
            null,
            false,
            ApiDebounceAndCacheHelper.leaseBalanceDetailsApi,
            false
        )
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // lease_id is sent only when the parameter is an Int; for example, 42 gives
        // {"lease_id":42}. A null, a String such as "42", or any other type gives an empty {}
        // body.
        if (cCustomParamObject is Int) {
            jsonObject.put("lease_id", cCustomParamObject)
        }
        return jsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            // The TypeToken resolves to BalanceDetailsItem, so Gson calls
            // LeaseBalanceDetailsDeserializer wherever that type appears inside
            // LeaseBalanceDetailsModel, instead of using reflection.
            val balanceDetailsItemType = object : TypeToken<BalanceDetailsItem?>() {}.type
            val gson: Gson = GsonBuilder()
                .registerTypeAdapter(balanceDetailsItemType, LeaseBalanceDetailsDeserializer())
                .create()
            val alResultLeaseBalanceDetailsModel = gson.fromJson<LeaseBalanceDetailsModel>(
                jsonResponse.toString(),
                LeaseBalanceDetailsModel::class.java
            )
            mutableResponse.postValue(alResultLeaseBalanceDetailsModel)
        } catch (e: JSONException) {
            // A JSONException and every other exception lead to the same error post, so no parse
            // failure escapes from the network callback.
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, this::class.java.simpleName)
        } catch (e: Exception) {
            throwErrorIncaseExceptionOccurredDuringParsingWithGson(cContext, mutableResponse, this::class.java.simpleName)
        }
    }
}
