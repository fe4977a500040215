/*
 * Fetches the club comment list and sends it, or an error, or a bare 200, to a LiveData that the
 * caller supplies. requestApi sends an empty JSON object with no multipart maps and an empty url
 * to the comment-list endpoint, and results come back through networkResponseListener. When a body
 * is returned, parsing it into ClubCommentList and posting the result are left to the
 * BaseRepository helper, which receives mutableResponse and the context.
 */
package com.zaldevex.residentportal.repositories.clubs

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.clubs.model.ClubCommentList
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class ClubCommentsListRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    fun requestApi() {
        val jsonObject = buildRequest()
        val isPutOrPatchMethod = false
        // This null value fills both multipart slots, so the request content is jsonObject alone.
        val hashMap = null
        val isFormDataResponse = false
        HttpVolleyRequest(
            cContext,
            jsonObject,
            cAction,
            networkResponseListener,
            NetworkApis.getClubCommentListApi(),
            hashMap,
            hashMap,
            isPutOrPatchMethod,
            "",
            isFormDataResponse
        )
    }

    /**
     * No fields are added, so the body is always {} and carries nothing that identifies a club.
     */
    private fun buildRequest(): JSONObject {
        val request = JSONObject()
        return request
    }

    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // A 200 with no body posts the Int 200 rather than a ClubCommentList, so observers
                // must tell the two apart by type.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // Inside the object expression, `this` is the anonymous listener, so the name passed
            // is that object's simple class name, not the repository's.
            override fun onSuccess(it: Any) {
                // for json objects response
                parseResponseOfJsonObjectAndSendDataBackToView(
                    ClubCommentList::class.java,
                    this::class.java.simpleName, it, cContext, mutableResponse
                )
            }
        }
}
