/*
 * Loads the user's MoneyGram account and adds it as one more entry to a payment method list
 * supplied by the caller, then posts that list through the LiveData. A JSON object response goes
 * through parseResponse. An error or an empty successful body still posts the existing list when
 * it has entries, and otherwise posts a NetworkErrorModel. The list is changed in place, so the
 * caller's own ArrayList also holds any added MoneyGram entry.
 */
package com.zaldevex.residentportal.repositories.payments

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.util.ArrayList

import org.json.JSONObject

/**
 * This class is responsible to take action regarding get moneygram account api call and all kind of parsing
 */
class GetWithSettingsMoneyGramAccountRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any?>,
    private val cArrPaymentMethodModel: ArrayList<PaymentMethodResponseModel?>
) : BaseRepository() {
    private val networkResponseListener: NetworkResponseListener = object : NetworkResponseListener {
        override fun onSuccess(response: Any) {
            // Only a JSONObject response is parsed; a response of any other type posts nothing.
            if (response is JSONObject) {
                parseResponse(response)
                printLogd(this, "API RESPONSE -> $response")
            }
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            // The server's NetworkErrorModel is dropped. The caller gets the payment methods it
            // already had, and gets an error only when that list is empty.
            returnPaymentMehodsEvenIfMoneyGramDataIsBlank()
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            returnPaymentMehodsEvenIfMoneyGramDataIsBlank()
        }
    }

    /**
     * API Request here...
     */
    fun requestApi() {
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getMoneyGramWithSettingAccountApi()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    private fun returnPaymentMehodsEvenIfMoneyGramDataIsBlank() {
        // With an empty list there is nothing to return, so a NetworkErrorModel with code 101 and
        // empty strings is posted instead.
        if (cArrPaymentMethodModel.size > 0) {
            mutableResponse.postValue(cArrPaymentMethodModel)
        } else {
            mutableResponse.postValue(NetworkErrorModel("", 101, ""))
        }
    }

    /**
     * Maps the whole response onto MoneyGramResponseModel with Gson. A malformed body makes
     * fromJson throw, and this method does not catch it.
     */
    fun parseResponse(jsonObjectResponse: JSONObject) {
        val gson = GsonBuilder().create()
        val moneyGramResponseModel =
            gson.fromJson(jsonObjectResponse.toString(), MoneyGramResponseModel::class.java)
        val moneygramAccount = moneyGramResponseModel.moneygramAccount
        // An entry is added only when an account number is present. A null account or a null
        // number makes the safe-call chain yield null, which TextUtils.isEmpty treats as empty,
        // and an empty number also fails the check.
        if (!TextUtils.isEmpty(moneygramAccount?.moneygramAccountNumber?.toString())) {
            val paymentMethodResponseModel = PaymentMethodResponseModel()
            // The new entry is tagged with payment type id 10 and carries the full parsed
            // MoneyGram response.
            paymentMethodResponseModel.paymentTypeId = "10"
            paymentMethodResponseModel.moneyGramResponseModel = moneyGramResponseModel
            cArrPaymentMethodModel.add(paymentMethodResponseModel)
            mutableResponse.postValue(cArrPaymentMethodModel)
            // The same entry is also stored in the LiveDataHolder singleton, where other code can
            // read it without observing this LiveData.
            LiveDataHolder.getInstance().moneyGramPaymentTypesModel = paymentMethodResponseModel
        }
        // This post runs whether or not an entry was added, so a response without an account still
        // delivers the unchanged list.
        mutableResponse.postValue(cArrPaymentMethodModel)
    }
}
