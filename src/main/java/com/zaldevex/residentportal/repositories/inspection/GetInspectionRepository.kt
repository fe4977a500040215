/*
 * Fetches one inspection's details and reports the outcome through a shared MutableLiveData.
 * requestApi hands an empty JSON body, the action and a URL built from cCustomParamObject to
 * HttpVolleyRequest, with networkResponseListener as the callback. The listener posts the Int 200
 * for an empty successful reply and a NetworkErrorModel for failures or for bodies carrying both
 * "message" and "code". Any other body is parsed into InspectionDetailsModel by the base class.
 */
package com.zaldevex.residentportal.repositories.inspection

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.inspection.model.InspectionDetailsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class GetInspectionRepository(
    private val cContext: Context,
    private val cCustomParamObject: String?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    /**
     * Every branch uses postValue, so observers receive results on the main thread. They must
     * check each value's type, since Int, NetworkErrorModel and parsed results share one Any
     * stream.
     */
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {

                // A body carrying both "message" and "code" is an error reported by the server
                if (it is JSONObject && it.has("message") && it.has("code")) {
                    // The raw JSON text, 707 and the server's message are wrapped together, so a
                    // body such as {"message":"Not found","code":404} reaches the observer as an
                    // error rather than going to the parser.
                    mutableResponse.postValue(
                        NetworkErrorModel(
                            it.toString(),
                            707,
                            it.getString("message")
                        )
                    )
                } else {
                    parseResponseOfJsonObjectAndSendDataBackToView(
                        InspectionDetailsModel::class.java,
                        javaClass.simpleName,
                        it,
                        cContext,
                        mutableResponse
                    )
                }
            }
        }

    /**
     * cCustomParamObject!! throws NullPointerException when cCustomParamObject is null, before
     * HttpVolleyRequest is constructed.
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext, cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getInspection(cCustomParamObject!!)
        )
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()

        return jsonObject
    }
}
