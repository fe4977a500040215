/*
 * Loads the list of clubs together with their settings and delivers it to a LiveData that the
 * caller supplies. requestApi builds an empty JSON body, passes null for both multipart maps, and
 * gives HttpVolleyRequest both the endpoint from NetworkApis and a relative path. The response
 * then flows through networkResponseListener. A returned body goes to the BaseRepository parsing
 * helper with ClubsListWithSettings as the target type. Errors and bodiless 200s are posted to
 * mutableResponse directly, without parsing.
 */
package com.zaldevex.residentportal.repositories.clubs

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.modules.clubs.model.ClubsListWithSettings
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONObject

class ClubsListWithSettingsRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    fun requestApi() {
        val jsonObject = buildRequest()
        val isPutOrPatchMethod = false
        // Passing null in both multipart positions makes the JSON object the only request content.
        val hashMap = null
        val isFormDataResponse = false
        // Unlike the other club repositories, this one passes a relative url in addition to
        // NetworkApis.getClubsListWithSettingApi().
        val url = "clubs/listWithSettings"
        HttpVolleyRequest(
            cContext,
            jsonObject,
            cAction,
            networkResponseListener,
            NetworkApis.getClubsListWithSettingApi(),
            hashMap,
            hashMap,
            isPutOrPatchMethod,
            url,
            isFormDataResponse
        )
    }

    /**
     * This always returns a fresh empty JSONObject, so no paging, filter or club id is sent.
     */
    private fun buildRequest(): JSONObject {
        val request = JSONObject()
        return request
    }

    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // This posts the Int 200 instead of a ClubsListWithSettings. An observer that
                // casts every value to the model type would fail here.
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                // The NetworkErrorModel is forwarded unchanged, and observers decide how to
                // present it.
                mutableResponse.postValue(networkErrorMode)
            }

            // The raw response, the target model class, the listener's class name, the context and
            // the LiveData all go to the BaseRepository helper. That helper produces the value the
            // view receives.
            override fun onSuccess(it: Any) {
                // for json objects response
                parseResponseOfJsonObjectAndSendDataBackToView(
                    ClubsListWithSettings::class.java,
                    this::class.java.simpleName, it, cContext, mutableResponse
                )
            }
        }
}
