/*
 * Asks the server to refresh a set of payment accounts identified by their ids and delivers the
 * result through cMutableResponse. requestApi turns the optional id list into a JSON array under
 * payment_account_ids and passes it, with the action and listener, to HttpVolleyRequest. The
 * listener sends a JSONObject reply to the base class helper, with PaymentAccountsRefreshResponse
 * as the target type. Errors post a NetworkErrorModel, and an empty 200 reply posts the string
 * "Success".
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zaldevex.residentportal.modules.payments.ledger.common.model.PaymentAccountsRefreshResponse
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

private const val KEY_PAYMENT_TYPE_IDS = "payment_account_ids"

class PaymentMethodsRefreshRepository(
    private val cContext: Context,
    private val cAction: String,
    private val paymentMethodIdList: List<String>?,
    private val cMutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    private val mGson: Gson = GsonBuilder().create()
    /**
     * Type token for List<String>, so Gson serialises the ids as a plain JSON array of strings.
     */
    private val mPaymentAccountsListTypeToken: Type = object : TypeToken<List<String>>() {}.type

    private val networkResponseListener: NetworkResponseListener =
        object :
            NetworkResponseListener {
            // A response that is not a JSONObject fails the safe cast and is ignored.
            override fun onSuccess(response: Any) {
                (response as? JSONObject)?.let { jsonObjectResponse ->
                    parseResponseOfJsonObjectAndSendDataBackToView(
                        PaymentAccountsRefreshResponse::class.java,
                        this.javaClass.simpleName,
                        jsonObjectResponse,
                        cContext,
                        cMutableResponse
                    )
                }
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                cMutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                cMutableResponse.postValue("Success")
            }
        }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getPaymentAccountsRefreshApi()
        )
    }

    private fun buildRequest(): JSONObject {
        val requestPayload = JSONObject()
        // Ids ["a1","b2"] give {"payment_account_ids":["a1","b2"]}. A null or empty list, or any
        // conversion error, gives an empty array, so the key is always present.
        val array: JSONArray = try {
            if (paymentMethodIdList.isNullOrEmpty())
                JSONArray()
            else
                JSONArray(mGson.toJson(paymentMethodIdList, mPaymentAccountsListTypeToken))
        } catch (e: Exception) {
            JSONArray()
        }
        requestPayload.put(KEY_PAYMENT_TYPE_IDS, array)
        return requestPayload
    }
}
