/*
 * Asks the server to remove the user from one club and reports the outcome through the LiveData
 * the caller passes in. requestApi builds a body holding only the club id. It hands that body, the
 * caller's HTTP action and the leave endpoint to HttpVolleyRequest. Both success callbacks post
 * the number 200, and failures post the NetworkErrorModel, so observers must check the type of the
 * value they get.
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

class LeaveClubRepository(
    private val cContext: Context,
    private val cStrClubId: String?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    private val CLUB_ID by lazy { "club_id" }
    /**
     * postValue may be called off the main thread; if several posts land before delivery,
     * observers see only the last.
     */
    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // Any response body is ignored; a success with a body posts the same 200 as an empty one.
        override fun onSuccess(it: Any) {
            mutableResponse.postValue(200)
        }
    }

    /** All Api's under this method **/
    fun requestApi() {
        // The created object is not stored; results reach the caller only through
        // networkResponseListener.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getClubsLeaveApi()
        )
    }

    /** Build request */
    private fun buildRequest(): JSONObject {
        return JSONObject().apply {
            // On Android's JSONObject, a null id removes the key, so the body is then sent as an
            // empty object.
            put(CLUB_ID, cStrClubId)
        }
    }
}
