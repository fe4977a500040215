/*
 * Asks the server which payment types are available for a given amount and delivers the parsed
 * AvailablePaymentTypesModel to the caller's MutableLiveData. requestApi builds a JSON body from
 * the amount, the Stripe-card feature flag and an optional auto-payment marker. It then starts an
 * HttpVolleyRequest whose callbacks land in networkResponseListener. A JSON reply is parsed with
 * Gson, posted, and copied into the LiveDataHolder singleton. Errors post a NetworkErrorModel, a
 * 200 reply without a body posts 200, and any other success payload posts the base repository's
 * generic error model.
 */
package com.zaldevex.residentportal.repositories.autopaymentrepository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

import org.json.JSONException
import org.json.JSONObject

class GetAvailablePaymentTypesRepository(
    private val cContext: Context,
    private val cCustomParamObject: Any,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>,
    private val isNavigatedFromAutoPayment: Boolean = false,
) : BaseRepository() {
    val IS_AUTO_PAYMENT = "is_auto_payment"
    /**
     * The flag is read once at construction, so changing it afterwards does not affect requests
     * from this instance.
     */
    private val isStripeCardEnabled = FeatureFlagHelper.isStripeCardEnabled()

    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getAvailablePaymentTypesApi()
        )
    }

    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                processResponse(it)
            } else {
                mutableResponse.postValue(
                    getGenericErrorModel(cContext)
                )
            }
        }
    }

    private fun buildRequest(): JSONObject {

        val param = JSONObject()
        // cCustomParamObject must be a String, or the cast throws ClassCastException. For an
        // amount of "125.00" from auto payment, the body is
        // {"amount":"125.00","is_stripe_card_enabled":flag,"is_auto_payment":true}. Otherwise the
        // last key is left out rather than sent as false.
        param.put("amount", cCustomParamObject as String)
        param.put("is_stripe_card_enabled", isStripeCardEnabled)
        // sending extra flag for auto payment
        if (isNavigatedFromAutoPayment) {
            param.put(IS_AUTO_PAYMENT, true)
        }
        return param
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            val gson = GsonBuilder().create()
            val availablePaymentTypesModel =
                gson.fromJson(jsonResponse.toString(), AvailablePaymentTypesModel::class.java)
            mutableResponse.postValue(availablePaymentTypesModel)
            LiveDataHolder.getInstance().availablePaymentTypesModel = availablePaymentTypesModel
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
