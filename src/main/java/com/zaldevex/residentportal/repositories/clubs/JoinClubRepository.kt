/*
 * Joins the current user to a club by posting a JSON body with "club_id" and reports the outcome
 * on a LiveData that the caller supplies. requestApi builds that body, sends it with null
 * multipart maps and an empty url to the club-join endpoint, and listens through
 * networkResponseListener. Each outcome posts one value to mutableResponse: 200 for either kind of
 * success, or a NetworkErrorModel on failure.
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

class JoinClubRepository(
    private val cContext: Context,
    private val cStrClubId: String?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * The lazy delegate computes this key on first access and caches it. It must stay "club_id" to
     * match the body that buildRequest produces.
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
            NetworkApis.getClubsJoinApi(),
            hashMap,
            hashMap,
            isPutOrPatchMethod,
            "",
            isFormDataResponse
        )
    }

    /**
     * The body holds a single entry. If cStrClubId is null, Android's JSONObject.put removes the
     * key and {} is sent.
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
                // Observers get the same 200 here as from onSuccess, so they only learn that the
                // join succeeded.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // The content of the join response is not parsed or forwarded.
            override fun onSuccess(it: Any) {
                // for json objects response
                mutableResponse.postValue(200)
            }
        }
}
