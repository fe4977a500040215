/*
 * Builds the HTTP clients and Retrofit services the SDK uses to reach its two backends. The
 * identity provider service goes through a client that signs each request and sets the user agent,
 * while the cloud nodes service uses a client that only sets the user agent. Every property here
 * is a custom getter, so each read of identityProviderService or cloudNodesService builds a new
 * OkHttpClient, Retrofit instance and service proxy; only the Gson converter factory is shared.
 */
package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.SignatureInterceptor
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkContainer {

    private const val TIMEOUT_SEC = 30L
    private val gsonConverter: Converter.Factory = GsonConverterFactory.create()

    /**
     * Application interceptors run in the order added, so the signature interceptor sees each
     * request before the SDK user agent header is set.
     */
    private val okHttpClientWithSignature: OkHttpClient
        get() = OkHttpClient.Builder().addInterceptor(SignatureInterceptor(Signer()))
            .addInterceptor(UserAgentInterceptor())
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()

    private val okHttpClient: OkHttpClient
        get() =
            OkHttpClient.Builder().addInterceptor(UserAgentInterceptor())
                .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
                .logOnDebug()
                .build()

    val identityProviderService: IdentityProviderService
        get() = identityProviderRetrofit.create(IdentityProviderService::class.java)

    private val identityProviderRetrofit: Retrofit
        get() = Retrofit.Builder().baseUrl(NetworkSettings.IDENTITY_PROVIDER_URL)
            .client(okHttpClientWithSignature)
            .addConverterFactory(gsonConverter)
            .build()

    val cloudNodesService: CloudNodesService
        get() = cloudNodeRetrofit.create(CloudNodesService::class.java)

    private val cloudNodeRetrofit: Retrofit
        get() = Retrofit.Builder().baseUrl(NetworkSettings.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(gsonConverter)
            .build()

    class UserAgentInterceptor : Interceptor {
        // Built when the interceptor is created, so it reads AppContainer's app id and version
        // each time a client is built, not on each request.
        private val userAgent = "SDK/2.0.20 ${AppContainer.appId}/${AppContainer.appVersion}"

        override fun intercept(chain: Interceptor.Chain): Response {
            // Removing the header before adding it leaves exactly one user-agent header and
            // replaces any the caller set. OkHttp matches header names without regard to case, and
            // it adds its own default agent only when none is present.
            val request = chain.request().newBuilder()
                .removeHeader(USER_AGENT_NAME)
                .addHeader(USER_AGENT_NAME, userAgent)
                .build()

            return chain.proceed(request)
        }

        companion object {
            private const val USER_AGENT_NAME = "user-agent"
        }
    }
}
