/*
 * Rewrites every outgoing request onto a base URL that can be swapped at run time, appending the
 * request's encoded path segments and query to the base. While no base URL is set, requests pass
 * through untouched.
 */
package com.bratelor.core.restclient.retrofit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(baseUrl: String?) : Interceptor {
    private var baseUrl: HttpUrl? = null

    init {
        setBaseUrl(baseUrl)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val baseUrl = baseUrl ?: return chain.proceed(request)

        val uri = request.url
        val newRequest = request.newBuilder()

        val newUrl = baseUrl.newBuilder()
                .addEncodedPathSegments(uri.encodedPathSegments.joinToString("/"))
                .encodedQuery(uri.encodedQuery)
                .build()

        return chain.proceed(newRequest.url(newUrl).build())
    }

    fun setBaseUrl(baseUrl: String?) {
        // Null clears the base, but a non-null string that does not parse as an HTTP URL throws
        // IllegalArgumentException instead of clearing it.
        this.baseUrl = baseUrl?.let { requireNotNull(it.toHttpUrlOrNull()) }
    }
}
