/*
 * Builds one Retrofit per endpoint and request type, each on its own OkHttpClient derived from a
 * shared base client. createRetrofit picks converters by type and debug flags, then stacks
 * interceptors so each request passes compression, endpoint, header, kill-code, rate-limit and
 * logging steps in that order.
 */
package com.bratelor.core.restclient.internal.retrofit

import com.google.gson.Gson
import com.bratelor.core.restclient.configuration.DebugConfig
import com.bratelor.core.restclient.configuration.Endpoint
import com.bratelor.core.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.core.restclient.internal.auth.AuthAuthenticator
import com.bratelor.core.restclient.internal.auth.TokenManager
import com.bratelor.core.restclient.internal.gson.converterfactory.EnumConverterFactory
import com.bratelor.core.restclient.manager.LocaleManager
import com.bratelor.core.restclient.retrofit.GzipRequestInterceptor
import com.bratelor.core.restclient.retrofit.KillCodeInterceptor
import com.bratelor.core.restclient.retrofit.RateLimitInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class RetrofitFactory(
    private val localeManager: LocaleManager,
    private val client: OkHttpClient,
    private val clientAppInfo: ExtendedClientAppInfo,
    private val debugConfig: DebugConfig,
    private val tokenManager: TokenManager,
    private val loggingInterceptors: LoggingInterceptors,
    private val authAuthenticator: AuthAuthenticator,
    private val gson: Gson
) {
    /**
     * Built once per factory and added to every client it creates, so any state inside is shared
     * by all Retrofit instances.
     */
    private val rateLimitInterceptor =
        RateLimitInterceptor()
    private val killCodeInterceptor =
        KillCodeInterceptor()
    private val gzipRequestInterceptor =
        GzipRequestInterceptor()

    /**
     * Returns a new HeaderInterceptor on each call, bound to the given type.
     */
    fun createRequestInterceptor(retrofitType: RetrofitType): Interceptor =
        HeaderInterceptor(retrofitType, clientAppInfo, debugConfig, localeManager, tokenManager)

    fun createRetrofit(endpoint: Endpoint, retrofitType: RetrofitType): Retrofit {
        val builder = Retrofit.Builder().apply {
            // Retrofit's builder fails without a base URL; all instances get this same one, so
            // endpoints differ only through endpoint.baseUrlInterceptor.
            baseUrl(PLACEHOLDER_BASE_URL)

            // Retrofit tries factories in the order added, so for Auth, Scalars gets first pick of
            // String bodies before Gson.
            if (retrofitType == RetrofitType.Auth) {
                addConverterFactory(ScalarsConverterFactory.create())
            }

            addConverterFactory(
                when (debugConfig.enableModelValidation) {
                    true -> ValidatingGsonConverterFactory.create(gson)
                    false -> GsonConverterFactory.create(gson)
                }
            )
            addConverterFactory(EnumConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
        // newBuilder keeps the base client's connection pool and dispatcher.
        val okHttpClient = client.newBuilder().apply {
            // OkHttp runs these in added order for requests and in reverse for responses, so the
            // logger sees final request headers.
            addInterceptor(gzipRequestInterceptor)
            addInterceptor(endpoint.baseUrlInterceptor)
            addInterceptor(createRequestInterceptor(retrofitType))
            addInterceptor(killCodeInterceptor)
            addInterceptor(rateLimitInterceptor)
            addInterceptor(loggingInterceptors.restClientLogger)
            // OkHttp calls this on 401 responses.
            authenticator(authAuthenticator)
        }
            .addCertificatePinning(debugConfig.enableCertificatePinning)
            .build()
        return builder.client(okHttpClient).build()
    }

    companion object {
        private const val PLACEHOLDER_BASE_URL = "https://example.com/"
    }
}
