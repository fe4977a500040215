/*
 * OkHttp interceptor that stamps each outgoing request with the connected hub's identifier and a
 * Bearer Authorization header, replacing any existing values for those headers.
 */
package com.bratelor.core.restclient.retrofit

import com.bratelor.core.restclient.configuration.ConnectedHubData
import com.bratelor.core.restclient.util.toAuthorizationHeaderValue
import okhttp3.Interceptor
import okhttp3.Response

internal class ConnectedHubDataInterceptor(
    private val connectedHubDataProvider: () -> ConnectedHubData
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The provider is called on every request, so changes to the hub data apply to the next
        // call without rebuilding the client.
        val connectedHubData = connectedHubDataProvider.invoke()

        val hubId = connectedHubData.hubIdentifier
        val token = connectedHubData.hubAccessToken.toAuthorizationHeaderValue()

        val newRequest = chain.request().newBuilder()
            .header("X-Hub-Identifier", hubId)
            .header("Authorization", token)
            .build()

        return chain.proceed(newRequest)
    }
}
