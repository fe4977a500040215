/*
 * Deletes a club by sending its id under the key "club_id" and reports the result through a
 * LiveData that the caller supplies. requestApi builds the JSON body, leaves both multipart maps
 * null and the url empty, and passes networkResponseListener to HttpVolleyRequest for the
 * club-delete endpoint. Every outcome posts one value: the Int 200 on any success, or the
 * NetworkErrorModel on failure.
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

class DeleteClubRepository(
    private val cContext: Context,
    private val cStrClubId: String?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The key is "club_id", while the comment delete sends "id", so the two bodies are not
     * interchangeable.
     */
    private val CLUB_ID by lazy { "club_id" }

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
            NetworkApis.getClubsDeleteApi(),
            hashMap,
            hashMap,
            isPutOrPatchMethod,
            "",
            isFormDataResponse
        )
    }

    /**
     * A null cStrClubId is not rejected here. Android's JSONObject.put drops a null value, which
     * leaves the body as {}.
     */
    private fun buildRequest(): JSONObject {
        val request = JSONObject()
        request.put(
            CLUB_ID,
            cStrClubId
        )
        return request
    }

    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // A bodiless 200 is reported the same way as a success that carries a body.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // Any returned body is discarded, and observers see only the Int 200.
            override fun onSuccess(it: Any) {
                // for json objects response
                mutableResponse.postValue(200)
            }
        }
}
