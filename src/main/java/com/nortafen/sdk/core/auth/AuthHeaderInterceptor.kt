/*
 * Adds a bearer access token and a subscription key header to each outgoing request, then passes
 * it on. The token is read from the injected token store on every call.
 */
package com.nortafen.sdk.core.auth

import com.nortafen.sdk.common.sync.DataStore

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor @Inject constructor(
    private val tokenStore: DataStore<TokenInfo>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value of the same name, and blockingGet holds the network
        // thread until the store answers.
        val request = chain.request()
            .newBuilder()
            .header("Authorization", "Bearer ${tokenStore.get().blockingGet().acessToken}")
            .header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
            .build()

        return chain.proceed(request)
    }
}
