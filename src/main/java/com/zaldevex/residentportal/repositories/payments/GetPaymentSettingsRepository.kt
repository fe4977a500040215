/*
 * Fetches payment settings, stores them for later use and publishes them to a MutableLiveData that
 * the caller supplies. requestApi sends a "get" with an empty body and the payments-settings entry
 * of ApiDebounceAndCacheHelper. On success, processResponse deserialises the reply into
 * PaymentSettings, saves the currency code through PreferenceHelper and the whole object through
 * CommonUtilityHelper, and only then posts it. Observers therefore see settings that are already
 * stored. Errors post a NetworkErrorModel, and a successful reply with no body posts the Int 200.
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
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.debouncehelper.ApiDebounceAndCacheHelper
import org.json.JSONException
import org.json.JSONObject

class GetPaymentSettingsRepository(
    private val cContext: Context, private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    fun requestApi() {
        HttpVolleyRequest(
            cContext, JSONObject(), "get", networkResponseListener,
            NetworkApis.getPaymentsSettings(), null, null, false,
            ApiDebounceAndCacheHelper.paymentsSettingsApi
        )
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            val gsonObject = GsonBuilder().create()
            // The reply is converted with toString() first, so Gson parses its JSON text whatever
            // object type the listener delivered.
            val paymentSettings =
                gsonObject.fromJson(jsonResponse.toString(), PaymentSettings::class.java)
            // currencyCode must be present. When it is null, !! throws NullPointerException before
            // anything is saved or posted.
            PreferenceHelper.setCurrencyCode(paymentSettings.currencyCode!!)// SAVE THE CURRENCY CODE
            CommonUtilityHelper.savePaymentSettingsInDataHolder(paymentSettings)
            mutableResponse.postValue(paymentSettings)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccess(it: Any) {
            processResponse(it)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }
    }
}
