/*
 * Deletes a club comment by sending a JSON body that holds one id, then reports completion through
 * a LiveData that the caller supplies. requestApi builds the body, passes no multipart data and an
 * empty url, and registers networkResponseListener with HttpVolleyRequest for the delete endpoint.
 * Both success callbacks post the same Int 200, so observers get 200 or a NetworkErrorModel and
 * never the response content.
 */
package com.zaldevex.residentportal.repositories.clubs

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class DeleteClubCommentsRepository(
    private val cContext: Context,
    private val cStrClubId: String?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The JSON key for the identifier. The lazy delegate works the string out on first access in
     * buildRequest and reuses it after that.
     */
    private val ID by lazy { "id" }

    fun requestApi() {
        val jsonObject = buildRequest()
        val isPutOrPatchMethod = false
        val hashMap = null
        val isFormDataResponse = false
        HttpVolleyRequest(
            cContext,
            jsonObject,
            cAction,
            networkResponseListener,
            NetworkApis.getClubCommentsDeleteApi(),
            hashMap,
            hashMap,
            isPutOrPatchMethod,
            "",
            isFormDataResponse
        )
    }

    /**
     * The value stored under "id" is cStrClubId as the caller passed it. Android's JSONObject.put
     * removes the key when the value is null, so a null id sends {}.
     */
    private fun buildRequest(): JSONObject {
        val request = JSONObject()
        request.put(
            ID,
            cStrClubId
        )
        return request
    }

    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // A bodiless success and a success with a body both post 200, so observers cannot
                // tell them apart.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // The response body is ignored; only the fact of success reaches the view.
            override fun onSuccess(it: Any) {
                // for json objects response
                mutableResponse.postValue(200)
            }
        }
}
