/*
 * Deletes one refund account by id and reports the outcome through mutableResponse. requestApi
 * sends {"id": refundAccountId} via HttpVolleyRequest. Only an empty 200 reply posts "Success". A
 * reply with a body reaches onSuccess, which posts nothing, and errors post a NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class RefundAccountDeleteRepository(
    private val cContext: Context,
    private val cAction: String,
    private val refundAccountId: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {


    private val ID = "id"

    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {

            override fun onSuccess(it: Any) {
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue("Success")
            }
        }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getDeleteRefundAccountsApi()
        )
    }

    /**
     * The body is a single field, for example {"id":"42"}; the id is sent as the string given to
     * the constructor.
     */
    private fun buildRequest(): JSONObject {
        var request = JSONObject()

        request.put(ID, refundAccountId)

        return request
    }
}
