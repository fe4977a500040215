/*
 * Deletes the selected alerts by id. buildRequest converts the Int list into a JSONArray under
 * ids, requestApi sends it to the delete endpoint, and networkResponseListener reports back
 * through cMutableResponse. Both success callbacks call
 * ApiDebounceAndCacheHelper.clearCacheDataForAlertModule before posting, so the alert module's
 * cached data is dropped once a delete succeeds. The error path leaves that data untouched.
 */
package com.zaldevex.residentportal.repositories.messages

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.messages.phone.model.DeleteAlertResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper

import org.json.JSONArray
import org.json.JSONObject

class DeleteAlertRepository(
    private var cContext: Context,
    private var cAction: String,
    private var cMutableResponse: MutableLiveData<Any>,
    private var cSelectedMessagesId: ArrayList<Int>
) : BaseRepository() {

    /**
     * Parameter define
     * */
    val IDS = "ids"


    private var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // Cleared before postValue, as in onSuccess, so an observer that reloads alerts on
            // receiving 200 does not find the pre-delete cache still in place.
            ApiDebounceAndCacheHelper.clearCacheDataForAlertModule()
            cMutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            // A failure leaves the cached alert data in place.
            cMutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(jsonResponse: Any) {
            /**
             * Drop cached alert data before handing the result back.
             * */
            ApiDebounceAndCacheHelper.clearCacheDataForAlertModule()

            parseResponseOfJsonObjectAndSendDataBackToView(
                DeleteAlertResponseModel::class.java,
                javaClass.simpleName,
                jsonResponse,
                cContext,
                cMutableResponse
            )
        }

    }


    fun requestApi() {


        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getAlertsActionDeleteApiUrl()
        )

    }


    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()

        // The JSONArray constructor takes the Int values from the list, so [3, 7] becomes
        // {"ids":[3,7]}, and an empty list sends an empty array.
        jsonObject.put(IDS, JSONArray(cSelectedMessagesId))


        return jsonObject
    }


}
