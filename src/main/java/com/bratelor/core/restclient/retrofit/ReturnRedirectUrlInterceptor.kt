package com.bratelor.core.restclient.retrofit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Headers.Companion.headersOf
import com.google.gson.JsonPrimitive
import java.io.InterruptedIOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

class ReturnRedirectUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)

        val isHeaderAdded = request.header(returnRedirectHeaderName) != null
        if (!isHeaderAdded || response.code >= 400) {
            // Ignore the request if the header is unset
            // Ignore the request if it was unsuccessful as we won't get a 3xx response code
            return response
        } else if (!response.isRedirect) {
            // The caller expects a Location to return, so a non-redirect success with this header
            // is an error.
            throw InterruptedIOException("The '$returnRedirectHeaderName' header must only be used on requests that result in an immediate redirect.")
        }

        val locationHeader = response.header("Location")!! // This shouldn't be null since we've confirmed this request was redirected
        // JSON-quoting the location lets a JSON converter read the body as a plain String.
        val quotedLocationString = JsonPrimitive(locationHeader).toString()

        // Headers are cleared so the old Location and content headers don't describe the new body.
        response.body?.close()
        response = response.newBuilder()
                .code(200)
                .message("OK")
                .headers(headersOf())
                .body(ResponseBody.create("application/json".toMediaType(), quotedLocationString))
                .build()

        return response
    }
}
