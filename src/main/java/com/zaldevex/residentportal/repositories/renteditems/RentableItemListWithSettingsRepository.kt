/*
 * Loads the list of rentable items together with their settings. requestApi sends an empty JSON
 * body with the caller-chosen cAction to the settings-list URL and routes the reply through
 * networkResponseListener. A body-less 200 posts the plain Int 200, while errors post a
 * NetworkErrorModel. A response with a body goes to the base-class parser with RentableItemModel
 * as the target type, so one MutableLiveData<Any> carries three kinds of value that observers tell
 * apart by type.
 */
package com.zaldevex.residentportal.repositories.renteditems

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.renteditems.phone.model.RentableItemModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class RentableItemListWithSettingsRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private var networkResponseListener: NetworkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            printLogd(
                this,
                "API RESPONSE -> $it"
            )
            // The parser receives mutableResponse itself, so any posting of the parsed
            // RentableItemModel, or of a parse failure, happens inside the base class and not
            // here.
            parseResponseOfJsonObjectAndSendDataBackToView(
                RentableItemModel::class.java,
                this::class.java.simpleName,
                it,
                cContext,
                mutableResponse
            )
        }
    }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getRentableItemsListWithSettingsURL()
        )
    }

    /**
     * The request carries no parameters, so the body is an empty object whatever cAction is.
     */
    private fun buildRequest(): JSONObject {
        val mJSONObject = JSONObject()

        return mJSONObject
    }

}
