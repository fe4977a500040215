/*
 * Dagger module that builds the SDK's OkHttp client, restricting connections to TLS 1.2 with three
 * AES-GCM cipher suites. When BMXCore holds auth data at build time, it adds an interceptor that
 * sets the Authorization header and an authenticator that refreshes the token after a 401. The
 * refresh goes through the network component's Retrofit and stores the new OAuthResult JSON under
 * access_token. It then calls updateAuthData, after which generateAuthenticatedRequest reads the
 * new token from BMXCore. The module also supplies the platform's default X509 trust manager.
 */
package com.elnorel.sdk.core.module

import com.elnorel.sdk.core.BMXCore
import com.elnorel.sdk.core.DomainManager
import com.elnorel.sdk.core.EndpointType
import com.elnorel.sdk.core.Log
import com.elnorel.sdk.core.rest.OAuthAPI
import com.elnorel.sdk.core.rest.OAuthRefreshBody
import com.elnorel.sdk.core.rest.OAuthResult
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.TlsVersion

/**
 * Module is responsible for providing [OkHttpClient] object
 */
@Module
class OkHttpClientModule {

    /**
     * Unscoped, so each injection builds a fresh client, and whether auth handling is attached
     * depends on BMXCore's auth data at that moment.
     */
    @Provides
    fun okHttpClient(): OkHttpClient {
        return addAuthenticator(okHttpClientBuilder())
                .build()
    }

    private fun okHttpClientBuilder(): OkHttpClient.Builder {
        val clientBuilder = OkHttpClient.Builder()
        val spec = connectionSpec()
        val specs = listOf(spec)
        // Because the list holds only this TLS spec, plain http URLs and servers that cannot
        // negotiate it fail to connect.
        clientBuilder.connectionSpecs(specs)

        return clientBuilder
    }

    private fun addAuthenticator(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val authData = BMXCore.getInstance().authData?.authData

        // Without auth data neither the interceptor nor the authenticator is installed, and a
        // client built this way never gains them later.
        if (authData == null) {
            return builder
        }

        // The token is read anew for every request, so a refreshed token is used without
        // rebuilding the client.
        builder.addInterceptor(object : Interceptor {

            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val newRequest = generateAuthenticatedRequest(request)
                return chain.proceed(newRequest)
            }
        })

        // OkHttp calls this on a 401; returning a request retries with it, while returning null
        // hands the 401 back to the caller.
        builder.authenticator(object : okhttp3.Authenticator {
            @Throws(IOException::class)
            override fun authenticate(route: Route?, response: Response): Request? {
                val authData = BMXCore.getInstance().authData?.authData

                if (authData == null) {
                    Log.e("HTTP", "/authenticator Refresh token is empty")
                    return null
                }

                // Allows one refresh per original request: a first 401 counts 1 and refreshes,
                // while a 401 on the retried request counts 2 and stops.
                val responseCount = responseCount(response)
                if (responseCount >= 2) {
                    return null
                }

                val retrofit = BMXCore.getInstance().netComponent?.retrofit ?: return null
                val call = retrofit.create(OAuthAPI::class.java)
                        .refresh(DomainManager.getAccountApi() + "/oauth/token/", OAuthRefreshBody(authData.refresh_token, BMXCore.getInstance().getEndpointType() == EndpointType.STAGING))

                try {
                    // execute blocks the OkHttp thread that received the 401 until the refresh
                    // call answers.
                    val result = call.execute()
                    Log.i("HTTP", "/authenticator: Refreshing the token, code: " + result.code())
                    if (result.code() == 200 && result.body() != null) {
                        // commit writes synchronously, so the new token JSON is stored before
                        // updateAuthData runs.
                        BMXCore.getInstance().appComponent.sharedPreferences
                                .edit()
                                .putString("access_token", BMXCore.getInstance().appComponent.moshi.adapter(OAuthResult::class.java).toJson(result.body()!!))
                                .commit()

                        // generateAuthenticatedRequest reads the token from BMXCore.authData, so
                        // this update must precede building the retry.
                        BMXCore.getInstance().updateAuthData()

                        Log.i("HTTP", "/authenticator: Token successfully refreshed")

                        // Retry
                        return generateAuthenticatedRequest(response.request)
                    } else if (result.code() == 401) {
                        // Clear events observable
                        BMXCore.getInstance().getEvents().accountSettingsObservable.clear()
                        // A 401 from the refresh call clears the account-settings observers and
                        // leaves the original 401 with the caller.
                        return null
                    } else if (result.code() == 422) {
                        // Retry
                        return generateAuthenticatedRequest(response.request)
                    }
                    // Any other status, such as 500, ends the attempt with the original response.
                    return null
                } catch (e: IOException) {
                    Log.i("HTTP", "/authenticator: Token cannot be refreshed", e)
                    return null
                }

            }
        })

        return builder
    }

    /**
     * Count number of attempts in the response chain
     */
    private fun responseCount(response: Response?): Int {
        // Counts this response plus every priorResponse before it; the do-while counts even a null
        // response as 1.
        var result = 0
        var tempResponse: Response? = response
        do {
            result++
            tempResponse = tempResponse?.priorResponse
        } while (tempResponse != null)
        return result
    }

    /**
     * Generate authenticated request with proper authorization header
     */
    private fun generateAuthenticatedRequest(request: Request): Request {
        // Keeps method and body, and header replaces rather than duplicates any existing
        // Authorization value.
        val builder = request.newBuilder().method(request.method, request.body)
        val authData = BMXCore.getInstance().authData
        val auth = authData?.authData
        if (auth != null) {
            // For token_type bearer and token abc the header becomes "Bearer abc"; with no auth
            // data the request goes out unchanged.
            builder.header("Authorization", auth.token_type.capitalize() + " " + auth.access_token)
        }
        return if (builder is Request.Builder) {
            OkHttp3Instrumentation.build(builder)
        } else builder.build()
    }

    private fun connectionSpec(): ConnectionSpec {
        // Narrows MODERN_TLS to TLS 1.2 and three AES-128-GCM suites; servers offering none of
        // them fail the handshake.
        return ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build()
    }

    /**
     * Provide system default TrustManager.
     */
    @Provides
    fun systemDefaultTrustManager(): X509TrustManager {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // Only a single X509TrustManager is accepted; any other result throws, listing what
            // was found.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            }
            return trustManagers[0] as X509TrustManager
        } catch (e: GeneralSecurityException) {
            // Security setup failures surface as an AssertionError without a message.
            throw AssertionError()
        }

    }
}
