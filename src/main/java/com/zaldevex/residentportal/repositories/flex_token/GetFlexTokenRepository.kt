/*
 * Fetches a flex token by sending an empty JSON body to the flex token URL and posting the outcome
 * to mutableResponse. A JSONObject reply is logged, then converted by Gson into a
 * FlexTokenResponseModel. A success with no body posts 200, and errors post the NetworkErrorModel.
 * Replies of any other type post nothing, so observers receive no value in that case.
 */
package com.zaldevex.residentportal.repositories.flex_token

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.wallet.model.FlexTokenResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository

import org.json.JSONException
import org.json.JSONObject

class GetFlexTokenRepository(private val cContext: Context, private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository()
{
    /**
     * Its callbacks post with postValue, so they can be delivered from a background thread.
     */
    private var networkResponseListener = object : NetworkResponseListener
    {
        override fun onSuccessWith200StatusCodeWithoutResponseBody()
        {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel)
        {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(response: Any)
        {
            if (response is JSONObject)
            {
                printLogd(this, "API RESPONSE -> $response")
                parseResponse(response)
            }
        }
    }

    fun requestApi()
    {
        HttpVolleyRequest(cContext, buildRequest(), cAction, networkResponseListener, NetworkApis.getFlexTokenApiUrl())
    }

    /**
     * The endpoint takes no parameters, so the body is always an empty JSON object.
     */
    private fun buildRequest(): JSONObject
    {
        val jsonObject = JSONObject()
        return jsonObject
    }

    /**
     * This method is public, so it can also be called directly with a JSONObject; the parsed model
     * goes to the same LiveData as network replies.
     */
    fun parseResponse(jsonObjectResponse: JSONObject)
    {
        try
        {
            val gson = GsonBuilder().create()
            val model: FlexTokenResponseModel = gson.fromJson(jsonObjectResponse.toString(), FlexTokenResponseModel::class.java)
            mutableResponse.postValue(model)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
    }
}
