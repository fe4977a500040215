/*
 * OkHttp interceptor that adds a Bearer Authorization header only to requests bound for the media
 * server host or its subdomains, and only when a token is present.
 */
package com.bratelor.core.restclient.retrofit

import com.bratelor.core.restclient.internal.auth.model.AccessToken
import com.bratelor.core.restclient.util.toAuthorizationHeaderValue
import okhttp3.Interceptor
import okhttp3.Response

internal class MediaServerAuthInterceptor(
    private val accessTokenProvider: () -> AccessToken
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val accessToken = accessTokenProvider.invoke().value
        val requestHost = request.url.host
        // The dot in the suffix check means api.media-server.example matches but
        // xmedia-server.example does not.
        val isMediaServerRequest = requestHost == mediaServerHost || requestHost.endsWith(".$mediaServerHost")

        // A null token leaves the request untouched instead of sending an empty header.
        if (accessToken != null && isMediaServerRequest) {
            request = request.newBuilder()
                .header("Authorization", accessToken.toAuthorizationHeaderValue())
                .build()
        }

        return chain.proceed(request)
    }

    companion object {
        private const val mediaServerHost = "media-server.example"
    }
}
