/*
 * Volley request that hands the whole NetworkResponse (status, headers and raw bytes) to its
 * listener without decoding the body. The short constructor makes it a GET.
 */
package com.zaldevex.residentportal.network.webviewclient

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Volley request that returns raw bytes instead of a string response.
 */
class RawRequest(method: Int,
                 url: String,
                 private val mListener: Response.Listener<NetworkResponse>,
                 errorListener: Response.ErrorListener) : Request<NetworkResponse>(method, url, errorListener) {

    constructor(url: String,
                listener: Response.Listener<NetworkResponse>,
                errorListener: Response.ErrorListener) : this(Request.Method.GET, url, listener, errorListener)

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> {
        // Cache headers are parsed so Volley's cache can store and reuse this response like any
        // other.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
    }

    override fun deliverResponse(response: NetworkResponse) {
        mListener.onResponse(response)
    }
}
