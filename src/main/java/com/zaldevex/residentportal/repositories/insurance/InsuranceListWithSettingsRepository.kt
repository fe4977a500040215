/*
 * Fetches the insurance list with its settings. requestApi hands an empty JSON body, the caller's
 * action string and a shared listener to a new HttpVolleyRequest aimed at
 * NetworkApis.getInsuranceListWithSettingsDetails(). Every outcome comes back through the one
 * MutableLiveData given at construction. Observers may receive a NetworkErrorModel, the Int 200,
 * or whatever BaseRepository's parser posts after mapping the body onto
 * InsuranceListWithSettingsModel, so they must check the type.
 */
package com.zaldevex.residentportal.repositories.insurance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.modules.insurance.phone.model.InsuranceListWithSettingsModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONObject

class InsuranceListWithSettingsRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) :
    BaseRepository() {


    /**
     * Built once per repository and reused by every requestApi call; postValue can be called from
     * any thread, so the network callbacks may report from off the main thread.
     */
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(it: Any) {
                parseResponseOfJsonObjectAndSendDataBackToView(
                    InsuranceListWithSettingsModel::class.java,
                    javaClass.simpleName,
                    it,
                    cContext,
                    mutableResponse,
                )
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }
        }

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getInsuranceListWithSettingsDetails()
        )
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()

        return jsonObject
    }
}
