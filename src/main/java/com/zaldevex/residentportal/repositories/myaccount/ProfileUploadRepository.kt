/*
 * Uploads an encoded profile image and delivers the parsed result through a shared
 * MutableLiveData<Any>. requestApi builds a one-field JSON body from the request model and passes
 * it, with the listener, to HttpVolleyRequest. The listener posts the Int 200 for an empty-bodied
 * success and a NetworkErrorModel on error. Any other body goes through processResponse, which
 * turns it into an UploadImageResponseModel.
 */
package com.zaldevex.residentportal.repositories.myaccount

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.zaldevex.residentportal.modules.myaccount.phone.model.UploadImageRequestModel
import com.zaldevex.residentportal.modules.myaccount.phone.model.UploadImageResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import org.json.JSONException
import org.json.JSONObject

class ProfileUploadRepository(private val cContext: Context, private val cCustomParamObject: Any, private val cAction: String,
                              private val mutableResponse: MutableLiveData<Any>) : BaseRepository() {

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
                networkResponseListener, NetworkApis.getCustomerProfileActionUploadProfileImageApiUrl())
    }

    private fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        // cCustomParamObject must be an UploadImageRequestModel; any other type makes this cast
        // throw ClassCastException before a request is built.
        jsonObject.put("profileImage", (cCustomParamObject as UploadImageRequestModel).encodedByteArrayString)
        return jsonObject
    }

    private fun processResponse(jsonResponse: Any) {
        try {
            val gson = GsonBuilder().create()
            // Gson parses the string form of the body, so the JSON text, not the object type the
            // listener delivered, decides which fields get filled.
            val uploadImageModel: UploadImageResponseModel = gson.fromJson(jsonResponse.toString(), UploadImageResponseModel::class.java)
            mutableResponse.postValue(uploadImageModel)
        }catch (e: JSONException){
            e.printStackTrace()
        }catch (e: JsonParseException){
            e.printStackTrace()
            mutableResponse.postValue(getGenericErrorModel(cContext))
        }
    }
}
