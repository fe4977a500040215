/*
 * Saves a customer's profile: preferred name, email, an optional forwarding address and phone
 * numbers. buildRequest flattens a SaveCustomerProfileRequestModel into the JSON body, and
 * requestApi hands it, with the listener, to HttpVolleyRequest. The listener posts to a shared
 * MutableLiveData<Any> the Int 200 for an empty-bodied success, a NetworkErrorModel on error, or
 * the raw response otherwise.
 */
package com.zaldevex.residentportal.repositories.myaccount

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.modules.myaccount.phone.model.SaveCustomerProfileRequestModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SaveCustomerProfileRepository(private val cContext: Context, private val cCustomParamObject: Any,
                                    private val cAction: String, private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

    /**
     * Shared Gson instance, used by buildRequest to serialize the forwarding address.
     */
    val gson: Gson = GsonBuilder().create()

    private val networkResponseListener = object : NetworkResponseListener {

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel) {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(it: Any) {
            processResponse(it)
        }
    }

    fun requestApi(){
        HttpVolleyRequest(cContext, buildRequest(), cAction,
                networkResponseListener, NetworkApis.getCustomerSaveProfileApiUrl())
    }

    private fun buildRequest(): JSONObject {
        // Throws ClassCastException unless cCustomParamObject is a
        // SaveCustomerProfileRequestModel.
        val request = cCustomParamObject as SaveCustomerProfileRequestModel
        val jsonObject = JSONObject()
        jsonObject.put("preferred_name",request.preferredName)
        jsonObject.put("email_address",request.emailAddress)

        // The forwarding_address key is written only when an address exists. It is serialized with
        // Gson and parsed again so that it nests as a JSON object instead of a quoted string.
        if(request.forwardingAddress != null) {
            val forwardingAddressJson =  gson.toJson(request.forwardingAddress)
            jsonObject.put("forwarding_address",JSONObject(forwardingAddressJson))
        }

        // Each phone becomes one object with four fields filled by the model's parse helpers, in
        // list order; a null phone list leaves this null.
        val listOfTelephones : List<JSONObject>? = request.phoneNumbers?.map {
            JSONObject().apply {
                put("phone_number_type", it.parsedPhoneNumberTypeId())
                put("phone_number",it.parsePhoneNumber())
                put("is_primary",it.parseIsPrimary())
                put("sms_opted_in",it.parseIsSmsOptedIn())
            }
        }
        // The phone_numbers key is written on every request, whether or not the model holds
        // phones.
        jsonObject.put("phone_numbers", JSONArray(listOfTelephones))
        return jsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
         mutableResponse.postValue(jsonResponse)
        }catch (e: JSONException){
            e.printStackTrace()
        }
    }
}
