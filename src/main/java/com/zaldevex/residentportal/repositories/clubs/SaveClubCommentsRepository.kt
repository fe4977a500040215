/*
 * Saves a club comment or a reply to one and pushes the result to the caller's LiveData.
 * buildRequest always puts the club id and the message. It adds the parent comment id only when
 * isValidString accepts it, and requestApi sends that body to the comment-save endpoint. A
 * response body is passed to the base class parser with SaveClubCommentsResponse as the target
 * type. An empty 200 posts the number 200, and errors post the NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.clubs

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.modules.clubs.model.SaveClubCommentsResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class SaveClubCommentsRepository(
    private val cContext: Context,
    private val strMessage: String?,
    private val clubId: String?,
    /** if Parent comment id is not valid, it is a top-level comment for the club **/
    private val parentCommentId: String?,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {
    private val CLUB_ID by lazy { "club_id" }
    private val MESSAGE by lazy { "message" }
    private val PARENT_COMMENT_ID by lazy { "parent_comment_id" }
    private var networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            // Inside this object expression, `this` is the listener, so the name passed is the
            // anonymous listener class's, not the repository's.
            parseResponseOfJsonObjectAndSendDataBackToView(
                SaveClubCommentsResponse::class.java,
                this::class.java.simpleName,
                it,
                cContext,
                mutableResponse
            )
        }
    }

    /** All Api's under this method **/
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getClubCommentsSaveApi()
        )
    }

    /** Build request */
    private fun buildRequest(): JSONObject {
        return JSONObject().apply {
            // With Android's JSONObject, a null clubId or strMessage removes that key rather than
            // sending a JSON null.
            put(CLUB_ID, clubId)
            put(MESSAGE, strMessage)
            if (isValidString(parentCommentId))
                // When the check fails, the key is left out entirely, not sent as null or an empty
                // string.
                put(PARENT_COMMENT_ID, parentCommentId)
        }
    }
}
