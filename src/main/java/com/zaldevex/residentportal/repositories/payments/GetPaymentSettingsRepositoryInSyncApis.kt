/*
 * Runs the payment-settings request as one step of a chain and then always starts the branding
 * request. requestApi sends a "get" with an empty body, without the debounce and cache argument
 * that GetPaymentSettingsRepository uses. On success the settings are parsed and saved through
 * CommonUtilityHelper, and this class never posts to cMutableResponse itself. Every listener
 * outcome, including errors and empty replies, calls callGetBrandingAPI, which passes
 * cMutableResponse and cIsSyncApiFlow on to GetBrandingRepository.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.payments.model.PaymentSettings
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.repositories.login.GetBrandingRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import org.json.JSONException
import org.json.JSONObject

class GetPaymentSettingsRepositoryInSyncApis(
    private val cContext: Context,
    var httpMethodGet: String,
    var cMutableResponse: MutableLiveData<Any>?,
    var cIsSyncApiFlow: Boolean = false
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(
            cContext, JSONObject(), "get", networkResponseListener,
            NetworkApis.getPaymentsSettings()
        )
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            val gsonObject = GsonBuilder().create()
            val paymentSettings =
                gsonObject.fromJson(jsonResponse.toString(), PaymentSettings::class.java)
            CommonUtilityHelper.savePaymentSettingsInDataHolder(paymentSettings)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccess(it: Any) {
            // processResponse runs first, so the settings are stored before the branding request
            // is created.
            processResponse(it)
            callGetBrandingAPI()
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            // A failed settings call does not stop the chain; branding is still requested.
            callGetBrandingAPI()
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            callGetBrandingAPI()
        }
    }

    fun callGetBrandingAPI() {
        val getBrandingRepository =
            GetBrandingRepository(cContext, "get", cMutableResponse, cIsSyncApiFlow)
        getBrandingRepository.requestApi()
    }
}
