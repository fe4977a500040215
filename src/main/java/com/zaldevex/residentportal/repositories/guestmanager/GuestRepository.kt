/*
 * Runs the guest-manager network calls for the signed-in resident: loading the full guest list,
 * loading the lock device list and deleting a guest. Both list calls build an APIRequest from ids
 * read from PreferenceHelper, wrapped by HARequestBuilder under an action name, and POST it to the
 * one EntratamationNetworkApis URL. Their replies are parsed into a typed response, and the
 * caller's lambda gets either the response or a VolleyError. Delete sends a small JSON body to its
 * own URL and reports through a listener built for that request. The lateinit callback fields are
 * assigned on each call, but the replies are routed through the lambda parameters.
 */
package com.zaldevex.residentportal.repositories.guestmanager

import android.content.Context

import com.android.volley.Request
import com.android.volley.VolleyError
import com.zaldevex.residentportal.network.HttpVolleyRequest
import com.zaldevex.residentportal.network.NetworkApis
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.network.entratamation.EntratamationNetworkApis
import com.zaldevex.residentportal.network.entratamation.HARequestBuilder
import com.zaldevex.residentportal.network.entratamation.HAVolleyGsonRequest
import com.zaldevex.residentportal.network.entratamation.Params
import com.zaldevex.residentportal.network.entratamation.ParamsGuestList
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequest
import com.zaldevex.residentportal.repositories.entratamation.devicelist.GetDeviceListAPIResponse
import com.zaldevex.residentportal.repositories.guestmanager.model.GetGuestListModelsApiResponse
import com.zaldevex.residentportal.utilities.PreferenceHelper

import org.json.JSONObject

class GuestRepository(private val cContext: Context) {

    /**
     * Set only by getGuestList; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mGuestListCallback:(mResponse: GetGuestListModelsApiResponse?, volleyError: VolleyError?) -> Unit
    /**
     * Set only by deleteGuest, with the same lateinit rule as the field above.
     */
    lateinit var mGuestDeleteCallback:(isSuccess: Boolean?, errorDescription: String?) -> Unit

    /**
     * JSON key for the delete body, so buildRequest("42") yields {"id":"42"}.
     */
    private val GUEST_ID = "id"

    /**
     * Inside the lambdas below, the name refers to this parameter, which shadows the field, so a
     * later call that replaces the field does not reroute this reply.
     */
    fun getGuestList(mGuestListCallback:(mResponse: GetGuestListModelsApiResponse?,volleyError: VolleyError?) -> Unit) {
        this.mGuestListCallback = mGuestListCallback
        val request = HAVolleyGsonRequest(
            cContext,
            Request.Method.POST,
            EntratamationNetworkApis.URL,
            getRequest(),
            GetGuestListModelsApiResponse::class.java,
            { response -> mGuestListCallback.invoke(response, null) },
            { error -> mGuestListCallback.invoke(null, error) })
        request.performRequest()

    }


    /**
     * Answers the mGuestDeleteCallback that the request was started with. A
     * 200 reply counts as success with or without a body.
     */
    private fun networkResponseListener(mGuestDeleteCallback: (isSuccess: Boolean?, errorDescription: String?) -> Unit): NetworkResponseListener = object : NetworkResponseListener {

        // On error isSuccess is null, not false, so callers see only true or null.
        override fun onError(networkErrorMode: NetworkErrorModel) {
            mGuestDeleteCallback.invoke(null,networkErrorMode.strMessage)
        }

        // Any parsed body counts as success; its content is not read.
        override fun onSuccess(it: Any) {
            mGuestDeleteCallback.invoke(true,null)
        }

        override fun onSuccessWith200StatusCodeWithoutResponseBody() {
            mGuestDeleteCallback.invoke(true,null)
        }
    }

    fun deleteGuest(guestId: String,mGuestDeleteCallback:(isSuccess: Boolean?, errorDescription:String?) -> Unit) {
        // The shared field keeps the latest callback, but each request gets its own listener so
        // every result reaches the caller that started it.
        this.mGuestDeleteCallback = mGuestDeleteCallback
        // The method string is passed as "post", and the listener captures this call's own
        // callback.
        HttpVolleyRequest(
            cContext,
            buildRequest(guestId),
            "post",
            networkResponseListener(mGuestDeleteCallback),
            NetworkApis.getGuestActionDeleteApiUrl()
        )
    }

    private fun buildRequest(id:String): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(GUEST_ID,id)
        return jsonObject
    }


    private fun getRequest(): APIRequest {

        // Unlike the device-list params, this set also carries the cid.
        val params = ParamsGuestList(
            customerId = PreferenceHelper.getCustomerId(),
            leaseId = PreferenceHelper.getLeaseId(),
            propertyId = PreferenceHelper.getPropertyId(),
            propertyUnitId = PreferenceHelper.getPropertyUnitId(),
            cid = PreferenceHelper.getCID()
        )

        val requestObject = HARequestBuilder()
        // The action name "getFullGuestList" chooses the server operation, and the same
        // HARequestBuilder path is used for the device list.
        return requestObject.buildBaseRequest("getFullGuestList", params)

    }


    /**
     * Unlike getGuestList, this stores no callback field, so the lambda is reachable only through
     * this request.
     */
    fun getLocksList(apiCallbacks: (mResponse: GetDeviceListAPIResponse?, volleyError: VolleyError?) -> Unit) {
        val request = HAVolleyGsonRequest(
            cContext,
            Request.Method.POST,
            EntratamationNetworkApis.URL,
            getDeviceListRequest(),
            GetDeviceListAPIResponse::class.java,
            { response ->
                apiCallbacks.invoke(response,null)
            },
            { error ->
                apiCallbacks.invoke(null,error)
            })
        request.performRequest()
    }

    private fun getDeviceListRequest(): APIRequest {

        // No cid is sent here, and device_types is a fixed one-entry list.
        val params = Params(
            customerId = PreferenceHelper.getCustomerId(),
            leaseId = PreferenceHelper.getLeaseId(),
            propertyId = PreferenceHelper.getPropertyId(),
            propertyUnitId = PreferenceHelper.getPropertyUnitId(),
            device_types = listOf(1)
        )

        val requestObject = HARequestBuilder()
        return requestObject.buildBaseRequest("getDeviceList", params)

    }
}
