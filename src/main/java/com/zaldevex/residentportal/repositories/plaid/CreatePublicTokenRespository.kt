/*
 * Requests a link token for one payment account and posts the decoded LinkTokenResponseModel, the
 * value 200, or an error model to the caller's LiveData. requestApi sends the account id in a JSON
 * body. The listener forwards only JSONObject bodies to processResponse, which decodes them with
 * Gson. checkAccountDataIsEmpty stands apart from this flow and uses no repository state.
 */
package com.zaldevex.residentportal.repositories.plaid

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zaldevex.residentportal.modules.payments.model.LinkTokenResponseModel
import com.zaldevex.residentportal.modules.payments.plaid.model.Account
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class CreatePublicTokenRespository(
        private var cContext: Context,
        private var cCustomParamObject: String?,
        private var cAction: String,
        private var mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    val PAYMENT_ACCOUNT_ID = "payment_account_id"

    private var networkResponseListener =
            object : NetworkResponseListener {
                override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                    mutableResponse.postValue(200)
                }

                override fun onError(networkErrorMode: NetworkErrorModel) {
                    mutableResponse.postValue(networkErrorMode)
                }

                override fun onSuccess(jsonResponse: Any) {
                    // Any other body type, such as a JSONArray, is dropped and nothing is posted.
                    if (jsonResponse is JSONObject) {
                        processResponse(jsonResponse)
                    }
                }
            }

    @SuppressLint("CheckResult")
    fun requestApi() {
        HttpVolleyRequest(
                cContext = cContext,
                cRequestObject = buildRequest(),
                cAction = cAction,
                cNetworkResponseListener = networkResponseListener,
                cRequestUrl = NetworkApis.getCreatePublicTokenURL())
    }

    private fun buildRequest(): JSONObject {
        return JSONObject().apply {
            // With org.json, putting a null value removes the key, so a null account id yields an
            // empty body.
            put(PAYMENT_ACCOUNT_ID, cCustomParamObject)
        }
    }

    private fun processResponse(jsonResponse: Any?) = try {
        jsonResponse?.let {
            val gson: Gson = GsonBuilder().create()
            // The object is turned back into text so Gson can map it onto LinkTokenResponseModel.
            mutableResponse.postValue(gson.fromJson(it.toString(), LinkTokenResponseModel::class.java))
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        mutableResponse.postValue(getGenericErrorModel(cContext))
    }

    /**
     * Returns true only when the list is non-null and has at least one element. For example, one
     * Account gives true, while null or an empty list gives false.
     */
    fun checkAccountDataIsEmpty(accountModel: List<Account>?): Boolean {
        return accountModel != null && accountModel.isNotEmpty()
    }
}
