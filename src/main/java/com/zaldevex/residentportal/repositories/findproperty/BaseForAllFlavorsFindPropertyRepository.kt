/*
 * Sends property searches, either by keyword or by nearby location, through HttpVolleyRequest and
 * posts what comes back to the shared mutableResponse. Both request methods build a JSON body from
 * cCustomParamObject and send it to their own URL for the given country code. Replies from both go
 * through the same listener. Because the LiveData holds Any, observers must check the type of each
 * posted value: a FindPropertyResponseModel, the Int 200, or a NetworkErrorModel.
 */
package com.zaldevex.residentportal.repositories.findproperty

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.volley.VolleyError
import com.google.gson.GsonBuilder
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.findproperty.model.FindNearByPropertyRequestModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyRequestModel
import com.zaldevex.residentportal.modules.findproperty.model.FindPropertyResponseModel
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.baserepository.BaseRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper

import kotlin.text.Charsets

import org.json.JSONException
import org.json.JSONObject

open class BaseForAllFlavorsFindPropertyRepository(var cContext: Context, var cCustomParamObject: Any, var cAction: String, var mutableResponse: MutableLiveData<Any>) : BaseRepository()
{
    /**
     * Both request methods share this listener. It uses postValue, so it may be called from any
     * thread; if several values are posted before dispatch, observers get only the latest one.
     */
    var networkResponseListener: NetworkResponseListener = object : NetworkResponseListener
    {
        override fun onSuccessWith200StatusCodeWithoutResponseBody()
        {
            // Posts the bare Int 200 so observers can tell a success with no body apart from a
            // parsed model.
            mutableResponse.postValue(200)
        }

        override fun onError(networkErrorMode: NetworkErrorModel)
        {
            mutableResponse.postValue(networkErrorMode)
        }

        override fun onSuccess(response: Any)
        {
            try
            {
                // A JSONObject goes to Gson parsing. A byte array is taken to be an HTML error
                // page: it is decoded as UTF-8, stripped to text, and posted as a
                // NetworkErrorModel with an empty first argument and 0 as the second.
                if (response is JSONObject)
                {
                    processResponse(response)
                }
                else if (response is ByteArray)
                {
                    val htmlErrorStr: String = response.toString(Charsets.UTF_8)
                    val checkStringHtmlText = CommonUtilityHelper.getStringFromHtmlText(htmlErrorStr)
                    printLoge(this, "This is byte array response of find property/near by property password API -> $checkStringHtmlText")
                    mutableResponse.postValue(NetworkErrorModel("", 0, checkStringHtmlText))
                }
                else
                {
                    // Any other response type, or any exception thrown above, posts the generic
                    // error model built by BaseRepository.
                    mutableResponse.postValue(getGenericErrorModel(cContext))
                }
            }
            catch (e: Exception)
            {
                e.printStackTrace()
                mutableResponse.postValue(getGenericErrorModel(cContext))
            }
        }
    }

    open fun requestPropertyListByKeywordApi(countryCode: String?)
    {
        HttpVolleyRequest(cContext, buildPropertyListRequest(), cAction, networkResponseListener, NetworkApis.getPropertyListApiUrl(countryCode))
    }

    open fun requestNearByPropertyListApi(countryCode: String?)
    {
        HttpVolleyRequest(cContext, buildNearByPropertyListRequest(), cAction, networkResponseListener, NetworkApis.getPropertyActionNearByPropertyApiUrl(countryCode))
    }

    private fun buildPropertyListRequest(): JSONObject
    {
        val jsonObject = JSONObject()

        // If the parameter object is not this model, the request is sent with an empty JSON
        // object. The explicit cast is needed because Kotlin cannot smart-cast a mutable var
        // property.
        if (cCustomParamObject is FindPropertyRequestModel)
        {
            val model = cCustomParamObject as FindPropertyRequestModel

            jsonObject.put("show_test_properties", model.showTestProperty)
            jsonObject.put("search", model.search)
        }

        return jsonObject
    }

    private fun buildNearByPropertyListRequest(): JSONObject
    {
        val jsonObject = JSONObject()

        // The nearby search sends the test-property flag, the coordinates and a radius in miles.
        // An object of any other type gives an empty body.
        if (cCustomParamObject is FindNearByPropertyRequestModel)
        {
            val model = cCustomParamObject as FindNearByPropertyRequestModel
            jsonObject.put("show_test_properties", model.showTestProperty)
            jsonObject.put("logitude", model.longitude)
            jsonObject.put("latitude", model.latitude)
            jsonObject.put("miles", model.miles)
        }

        return jsonObject
    }

    private fun processResponse(jsonResponse: JSONObject)
    {
        try
        {
            // Gson fills FindPropertyResponseModel by matching JSON keys to field names, and the
            // model is then posted.
            val gson = GsonBuilder().create()
            val model: FindPropertyResponseModel = gson.fromJson(jsonResponse.toString(), FindPropertyResponseModel::class.java)
            mutableResponse.postValue(model)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
    }

    private fun processError(volleyError: VolleyError?)
    {

    }
}
