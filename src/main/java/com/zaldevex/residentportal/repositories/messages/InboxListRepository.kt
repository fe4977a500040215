package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.MessagesList
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

/**
 * Loads the inbox either page by page or by keyword. Both paths share one listener, so paged and
 * search results land on the same mutableResponse as the same MessagesList type.
 */
class InboxListRepository(
    private var cContext: Context,
    private var cAction: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {


    private var networkResponseListener = object :
        NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            parseResponseOfJsonObjectAndSendDataBackToView(
                MessagesList::class.java,
                javaClass.simpleName, jsonResponse, cContext, mutableResponse
            )
        }
    }

    /**
     * Page number and size go into the URL. The body stays empty.
     */
    fun requestApi(pageNumber: Int, pageSize: Int) {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getMessagesActionListWithPageCount(
                pageNumber,
                pageSize
            )
        )
    }

    /**
     * The keyword is passed to the URL builder as given. The body stays empty.
     */
    fun requestApiForKeywordSearch(keywordSearch: String) {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener, NetworkApis.getMessagesActionListWithKeywordSearch(
                keywordSearch
            )
        )
    }

    private fun buildRequest() = JSONObject()

}
