/*
 * OkHttp interceptor that sends a request to another base URL named in its X-Dynamic-Base-URL
 * header and then strips that header, while requests without the header pass through unchanged.
 */
package com.bratelor.core.restclient.retrofit

import okhttp3.HttpUrl.Companion.toHttpUrl
import com.bratelor.core.restclient.retrofit.util.replaceBaseUrlWith
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

private const val DYNAMIC_BASE_URL_HEADER = "X-Dynamic-Base-URL"

class DynamicBaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val dynamicBaseUrlHeaderValue = request.header(DYNAMIC_BASE_URL_HEADER)

        return if (dynamicBaseUrlHeaderValue == null) {
            chain.proceed(request)
        } else {
            // A parse failure surfaces as an IOException, the exception type intercept declares,
            // with the bad value in its message.
            val parsedBaseUrl = try {
                dynamicBaseUrlHeaderValue.toHttpUrl()
            } catch (e: Exception) {
                throw IOException("Invalid value for '$DYNAMIC_BASE_URL_HEADER': '$dynamicBaseUrlHeaderValue'", e)
            }

            val newRequest = request.newBuilder()
                .removeHeader(DYNAMIC_BASE_URL_HEADER)
                .url(request.url.replaceBaseUrlWith(parsedBaseUrl))
                .build()

            chain.proceed(newRequest)
        }
    }
}
