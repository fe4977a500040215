/*
 * Sends one checklist item's written response to the save-written-response endpoint and reports
 * the outcome through a shared MutableLiveData<Any>. The constructor fixes every request value.
 * requestApi builds the JSON body from them and hands it, with the listener, to HttpVolleyRequest.
 * The listener posts one of three kinds of value: the Int 200 for an empty-bodied success, a
 * NetworkErrorModel on error, or the JSONObject response itself. Observers must therefore branch
 * on the type of the posted value.
 */
package com.zaldevex.residentportal.repositories.moveinmoveout

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class SaveWrittenResponseRepository(private val cContext: Context, private val cCheckListId: String, private val cCheckListItemId: String, private val responseText: String,
                                    private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    /**
     * Keys of the request body; buildRequest writes each of them once.
     */
    private val CHECK_LIST_ID by lazy {"checklist_id"}
    private val CHECK_LIST_ITEM_ID by lazy { "checklist_item_id" }
    private val RESPONSE_TEXT by lazy { "response_text" }

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // Only a JSONObject body is posted; any other body type, such as an array, leaves
        // mutableResponse unchanged.
        override fun onSuccess(jsonResponse: Any) {
            if(jsonResponse is JSONObject) {
                processResponse(jsonResponse)
            }
        }
    }

    fun requestApi(){
        HttpVolleyRequest(cContext, buildRequest(), cAction,
                networkResponseListener, NetworkApis.getSaveWrittenResponseURL())
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(CHECK_LIST_ID, cCheckListId)
        jsonObject.put(CHECK_LIST_ITEM_ID, cCheckListItemId)
        jsonObject.put(RESPONSE_TEXT, responseText)
        return jsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            mutableResponse.postValue(jsonResponse)
        }catch (e: JSONException){
            e.printStackTrace()
        }
    }
}
