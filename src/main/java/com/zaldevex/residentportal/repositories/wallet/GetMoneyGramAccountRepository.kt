/*
 * Adds a MoneyGram account to a list of payment methods the caller already holds. requestApi sends
 * an empty JSON body. A parsed success wraps the MoneyGram model in a PaymentMethodResponseModel,
 * appends it to cArrPaymentMethodModel and posts the whole list. An empty 200 or an error does not
 * fail the flow: the existing list is posted unchanged, or a NetworkErrorModel with code 101 is
 * posted if that list is empty. The list is mutated in place, so the caller's own instance gains
 * the entry.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context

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

import java.util.ArrayList

import org.json.JSONObject

class GetMoneyGramAccountRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>,
    private val cArrPaymentMethodModel: ArrayList<PaymentMethodResponseModel>
) : BaseRepository() {

    /**
     * Every callback posts something except a non-JSONObject success, which is ignored.
     */
    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            returnPaymentMehodsEvenIfMoneyGramDataIsBlank()
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            returnPaymentMehodsEvenIfMoneyGramDataIsBlank()
        }

        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                // Parsing, and so the post, happens before the log line.
                parseResponse(it)
                printLogd(this, "API RESPONSE -> $it")
            }
        }
    }

    fun requestApi() {
        // The constructed request is not kept; the outcome comes back only through
        // networkResponseListener.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.getMoneyGramAccountApi()
        )
    }

    private fun buildRequest(): JSONObject {
        return JSONObject()
    }

    // Posts the existing payment methods, or an error model when there are none
    private fun returnPaymentMehodsEvenIfMoneyGramDataIsBlank() {
        // For example, with 2 existing methods the 2-item list is posted; with 0, an error model
        // with code 101 and empty strings is posted instead of an empty list.
        if (cArrPaymentMethodModel.size > 0) mutableResponse.postValue(cArrPaymentMethodModel) else mutableResponse.postValue(
            NetworkErrorModel(
                "",
                101,
                ""
            )
        )
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        val returnedDataModel: MoneyGramResponseModel = GsonBuilder().create().fromJson(
            jsonObjectResponse.toString(),
            MoneyGramResponseModel::class.java
        )
        // Appends the MoneyGram account as an extra payment method entry
        val moneyGramPaymentMethodResponse = PaymentMethodResponseModel()
        moneyGramPaymentMethodResponse.paymentTypeId = "10"
        moneyGramPaymentMethodResponse.moneyGramResponseModel = returnedDataModel
        // Each successful call appends another entry, so calling requestApi twice on one instance
        // leaves two MoneyGram entries in the list.
        cArrPaymentMethodModel.add(moneyGramPaymentMethodResponse)
        mutableResponse.postValue(cArrPaymentMethodModel)
    }
}
