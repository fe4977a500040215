package com.zaldevex.residentportal.network

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.network.HttpVolleyRequest.Companion.POST_REQUEST
import com.zaldevex.residentportal.network.networklistener.NetworkResponseListener
import org.json.JSONObject

/**
 * Sends one request like HttpVolleyRequest, with customHeaders added to the usual headers (a
 * custom header replaces a usual one of the same name). A post sends requestJsonData; any other
 * action is a GET. Creating the instance starts the request.
 */
class HttpVolleyRequestWithCustomHeaders(
    context: Context,
    requestJsonData: JSONObject,
    action: String,
    networkResponseListener: NetworkResponseListener,
    url: String,
    customHeaders: Map<String, String>
) {
    init {
        val request: Request<*> = if (action == POST_REQUEST) {
            object : VolleyJsonObjectRequest(
                Request.Method.POST, url, requestJsonData, Response.Listener { }, Response.ErrorListener { },
                context, networkResponseListener
            ) {
                override fun getHeaders(): MutableMap<String, String> = super.getHeaders().apply { putAll(customHeaders) }
            }
        } else {
            object : VolleyStringRequest(
                Request.Method.GET, url, Response.Listener { }, Response.ErrorListener { }, context, networkResponseListener
            ) {
                override fun getHeaders(): Map<String, String> = super.getHeaders() + customHeaders
            }
        }
        request.setShouldCache(false)
        ApplicationClass.getInstance()?.addToRequestQueue(request, url)
    }
}
