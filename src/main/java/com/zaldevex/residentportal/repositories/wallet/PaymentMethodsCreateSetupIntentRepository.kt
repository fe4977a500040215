/*
 * Sends a create-setup-intent request carrying a payment method type and reports the outcome
 * through one LiveData. requestApi builds a JSON body holding the type and hands it, with the
 * action and listener, to HttpVolleyRequest. The shared networkResponseListener later posts one of
 * three things into mutableResponse: a parsed PaymentMethodsCreateSetupIntentResponseModel, a
 * NetworkErrorModel, or the string "Success". Observers must check the type of the posted value to
 * tell these cases apart.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodsCreateSetupIntentResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class PaymentMethodsCreateSetupIntentRepository(
    private val cContext: Context,
    private val cAction: String,
    private val paymentMethodType: Int,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {


    /**
     * Key under which paymentMethodType is sent in the request body.
     */
    private val PAYMENT_TYPE_ID = "payment_type_id"

    private val networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {


            override fun onSuccess(it: Any) {
                // Bodies that are not a JSONObject are dropped, so nothing is posted for them.
                if (it is JSONObject) {
                    printLogd(this, "API RESPONSE -> $it")
                    parseResponse(it)
                }
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                // An empty 200 reply is reported by this plain string rather than by a model.
                mutableResponse.postValue("Success")
            }
        }

    fun requestApi() {
        HttpVolleyRequest(
            cContext = cContext,
            cRequestObject = buildRequest(),
            cAction = cAction,
            cNetworkResponseListener = networkResponseListener,
            cRequestUrl = NetworkApis.getPaymentAccountsCreateSetupIntentApi()
        )
    }

    /**
     * For type 2 this produces {"payment_type_id":2}; if put throws, the exception is swallowed
     * and the object is returned without the key.
     */
    private fun buildRequest(): JSONObject {
        var request = JSONObject()
        try {
            request.put(PAYMENT_TYPE_ID, paymentMethodType)
            printLoge(this, "Payment create setup intent request$request")

        } catch (e: Exception) {
        }
        return request
    }


    fun parseResponse(jsonObjectResponse: JSONObject) {

        try {

            //Parsing
            val gsonGroupChatListDate = GsonBuilder().create()
            // The org.json object is turned back into text so Gson can map it onto the model by
            // field names.
            val paymentCreateSetupIntentData: PaymentMethodsCreateSetupIntentResponseModel =
                gsonGroupChatListDate.fromJson(
                    jsonObjectResponse.toString(),
                    PaymentMethodsCreateSetupIntentResponseModel::class.java
                )
            mutableResponse.postValue(paymentCreateSetupIntentData)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
