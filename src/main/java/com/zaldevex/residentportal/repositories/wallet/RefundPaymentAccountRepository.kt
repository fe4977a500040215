/*
 * Fetches refund accounts with an empty request body and posts the result into mutableResponse.
 * requestApi hands the body, action and listener to HttpVolleyRequest. A JSONObject reply flows
 * from onSuccess into parseResponse, which builds a Gson instance with custom deserializers and
 * posts a RefundAccountResponseModel. Errors post a NetworkErrorModel and an empty 200 reply posts
 * the string "Success", so observers tell the outcomes apart by the type of the posted value.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.refund.BankInfoDeserializer
import com.zaldevex.residentportal.modules.wallet.model.refund.CardInfoDeserializer
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccountDeserializer
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccountResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class RefundPaymentAccountRepository(
    private val cContext: Context,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {


    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {


            override fun onSuccess(it: Any) {
                // Other response types are ignored and nothing is posted.
                if (it is JSONObject) {
                    printLogd(this, "API RESPONSE -> $it")
                    parseResponse(it)
                }
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue("Success")
            }
        }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getRefundAccountsApi()
        )
    }

    /**
     * Always returns an empty object {}, so no filter or id is sent.
     */
    private fun buildRequest(): JSONObject {
        var request = JSONObject()

        return request
    }


    fun parseResponse(jsonObjectResponse: JSONObject) {

        // Adapters are registered for RefundAccount, BankInfo and CardInfo, so wherever those
        // types occur inside RefundAccountResponseModel, Gson calls the custom deserializers
        // instead of mapping fields by reflection. A fresh Gson instance is built on every call.
        try {

            //Parsing
            val gsonGroupChatListDate = GsonBuilder()
                .registerTypeAdapter(
                    object : TypeToken<RefundAccount>() {}.type,
                    RefundAccountDeserializer()
                )
                .registerTypeAdapter(
                    object : TypeToken<BankInfo>() {}.type,
                    BankInfoDeserializer()
                )
                .registerTypeAdapter(
                    object : TypeToken<CardInfo>() {}.type,
                    CardInfoDeserializer()
                ).create()

            // Only JSONException is caught below; in that case the stack trace is printed and no
            // value is posted.
            val refundAccountData = gsonGroupChatListDate.fromJson(
                jsonObjectResponse.toString(),
                RefundAccountResponseModel::class.java
            )
            mutableResponse.postValue(refundAccountData)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
