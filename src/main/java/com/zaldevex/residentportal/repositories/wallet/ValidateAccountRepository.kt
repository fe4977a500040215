/*
 * Sends bank account details to the account validation endpoint and reports the result through one
 * shared MutableLiveData<Any>. requestApi builds a JSON body from the constructor values and
 * passes it, together with cAction and the listener, to a new HttpVolleyRequest. The listener
 * posts one of three kinds of value: the String "Success" for a 200 reply with no body, a
 * NetworkErrorModel on error, or the Boolean is_valid field from a JSON body. Observers must
 * therefore check the runtime type of each posted value.
 */
package com.zaldevex.residentportal.repositories.wallet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class ValidateAccountRepository(
    private val cContext: Context,
    private val cAccountNumber: String,
    private val cAccountTypeId: String,
    private val cNameOnAccount: String,
    private val cPaymentTypeId: String,
    private val cRoutingNumber: String,
    private val cAction: String,
    private val mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    /**
     * Description: This method build valid jsonobject for api.
     */
    private fun buildRequest(): JSONObject {
        val reqObject = JSONObject()
        reqObject.put("payment_type_id", cPaymentTypeId)
        reqObject.put("account_number", cAccountNumber)
        reqObject.put("account_type_id", cAccountTypeId)
        reqObject.put("routing_number", cRoutingNumber)
        reqObject.put("name_on_account", cNameOnAccount)
        return reqObject
    }

    /**
     * Description: Network call method
     */
    fun requestApi() {

        // networkResponseListener is a property that is set during construction, so it is already
        // non-null when requestApi can first be called. cAction is not part of the body and goes
        // to HttpVolleyRequest on its own.
        HttpVolleyRequest(
            cContext,
            buildRequest(),
            cAction,
            networkResponseListener,
            NetworkApis.validateAccountNumberApi()
        )
    }

    /*------------------------------------------Listeners------------------------------------------------------*/

    //Network Response Listener
    private val networkResponseListener = object : NetworkResponseListener {
        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            // postValue may be called from any thread. If several values are posted before the
            // main thread runs, observers may see only the latest one.
            mutableResponse.postValue("Success")
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        // Any success payload that is not a JSONObject is dropped here, so nothing is posted and
        // observers get no update.
        override fun onSuccess(it: Any) {
            if (it is JSONObject) {
                printLogd(this, "API RESPONSE -> $it")
                parseResponse(it)
            }
        }
    }

    fun parseResponse(jsonObjectResponse: JSONObject) {
        try {
            // getBoolean throws JSONException when is_valid is missing or cannot be read as a
            // boolean. In that case the catch only prints the stack trace and posts nothing.
            val isValid: Boolean = jsonObjectResponse.getBoolean("is_valid")
            mutableResponse.postValue(isValid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
