/*
 * Submits resident feedback and checks whether the app should prompt for feedback. Both requests
 * go to URLs built from the stored account, property and customer ids and carry an X-Consumer
 * header. requestApi serialises the optional request with Gson and reports through
 * networkResponseListener, while requestShouldPromptApi sends an empty body and reports through
 * the second listener. Both listeners post to one MutableLiveData, so observers tell results apart
 * only by type: CustomerFeedbackResponse, ShouldPromptFeedbackResponse, 200 or NetworkErrorModel.
 * Both requests use the same action string.
 */
package com.zaldevex.residentportal.repositories.feedback

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zaldevex.residentportal.modules.feedback.model.CustomerFeedbackRequest
import com.zaldevex.residentportal.modules.feedback.model.CustomerFeedbackResponse
import com.zaldevex.residentportal.modules.feedback.model.ShouldPromptFeedbackResponse
import com.zaldevex.residentportal.network.HttpVolleyRequestWithCustomHeaders
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper

import org.json.JSONException
import org.json.JSONObject

class CustomerFeedbackRepository(
    private var context: Context,
    private var customerFeedbackRequest: CustomerFeedbackRequest?,
    private var action: String,
    private var mutableResponse: MutableLiveData<Any>
) : BaseRepository() {

    // Network response listener for the feedback request
    private var networkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            // A success value that is not a JSONObject is ignored and nothing is posted, so an
            // observer waiting for a value receives none.
            override fun onSuccess(jsonResponse: Any) {
                if (jsonResponse is JSONObject) {
                    processResponse(jsonResponse)
                }
            }
        }

    // Network response listener for the should-prompt check
    private var shouldPromptNetworkResponseListener: NetworkResponseListener =
        object : NetworkResponseListener {
            override fun onSuccessWith200StatusCodeWithoutResponseBody() {
                mutableResponse.postValue(200)
            }

            override fun onError(networkErrorMode: NetworkErrorModel) {
                mutableResponse.postValue(networkErrorMode)
            }

            override fun onSuccess(jsonResponse: Any) {
                if (jsonResponse is JSONObject) {
                    processShouldPromptResponse(jsonResponse)
                }
            }
        }

    fun requestApi() {
        // The stored ids are turned into text with toString before they go into the URL, and a
        // null value would become the text "null".
        val cid = PreferenceHelper.getCID()
        val propertyId = PreferenceHelper.getPropertyId()
        val customerId = PreferenceHelper.getCustomerId()

        val url = NetworkApis.getCustomerFeedbackApiUrl(
            accountId = cid.toString(),
            propertyId = propertyId.toString(),
            customerId = customerId.toString()
        )

        // Add custom header for Resident Portal feedback
        val headers = mapOf("X-Consumer" to "resident-portal")

        HttpVolleyRequestWithCustomHeaders(
            context,
            buildRequest(),
            action,
            networkResponseListener,
            url,
            customHeaders = headers
        )
    }

    /**
     * moveInDate defaults to null and is passed unchanged to the URL builder, which decides how a
     * missing date affects the URL.
     */
    fun requestShouldPromptApi(moveInDate: String? = null) {
        val cid = PreferenceHelper.getCID()
        val propertyId = PreferenceHelper.getPropertyId()
        val customerId = PreferenceHelper.getCustomerId()

        val url = NetworkApis.getShouldPromptFeedbackApiUrl(
            cid.toString(),
            propertyId.toString(),
            customerId.toString(),
            moveInDate
        )

        val headers = mapOf("X-Consumer" to "resident-portal")

        // The body is an empty JSONObject, so every input for the prompt check travels in the URL.
        HttpVolleyRequestWithCustomHeaders(
            context = context,
            requestJsonData = JSONObject(),
            action = action,
            networkResponseListener = shouldPromptNetworkResponseListener,
            url = url,
            customHeaders = headers
        )
    }

    private fun buildRequest(): JSONObject {
        // Gson writes the request to a string, which is then reparsed into a JSONObject. Under
        // Gson's default settings, null fields are left out. A null request sends {}.
        return if (customerFeedbackRequest != null) {
            val gson = Gson()
            val jsonString = gson.toJson(customerFeedbackRequest)
            JSONObject(jsonString)
        } else {
            JSONObject()
        }
    }

    private fun processResponse(jsonResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val jsonResponseString = jsonResponse.toString()
            val customerFeedbackResponse =
                gson.fromJson(jsonResponseString, CustomerFeedbackResponse::class.java)
            mutableResponse.postValue(customerFeedbackResponse)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            mutableResponse.postValue(200)
        } catch (e: JSONException) {
            e.printStackTrace()
            mutableResponse.postValue(200)
        }
    }

    /**
     * Works like processResponse but targets ShouldPromptFeedbackResponse, with the same fallback
     * to 200 on parse failure.
     */
    private fun processShouldPromptResponse(jsonResponse: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            val jsonResponseString = jsonResponse.toString()
            val shouldPromptResponse =
                gson.fromJson(jsonResponseString, ShouldPromptFeedbackResponse::class.java)
            mutableResponse.postValue(shouldPromptResponse)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            mutableResponse.postValue(200)
        } catch (e: JSONException) {
            e.printStackTrace()
            mutableResponse.postValue(200)
        }
    }
}
