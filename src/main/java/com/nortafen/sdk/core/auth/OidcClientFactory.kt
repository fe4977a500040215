/*
 * Builds an OidcClient for a given base URL, backed by Retrofit with Moshi for JSON bodies and an
 * OkHttp client with 30-second connect, read and write timeouts. Every request made through that
 * client passes through addBasicAuth. That interceptor attaches HTTP Basic client credentials, a
 * subscription key header and a client_id header before the request goes out.
 */
package com.nortafen.sdk.core.auth

import android.util.Base64

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import net.openid.appauth.internal.UriUtil

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object OidcClientFactory {

    @JvmStatic
    fun createOidcClient(baseUrl: String): OidcClient {
        // addLast makes the reflective Kotlin adapter the last factory consulted, so any more
        // specific adapter registered earlier wins.
        val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(
                OkHttpClient.Builder()
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(this::addBasicAuth)
                    .build()
            )
            .build()

        return retrofit.create(OidcClient::class.java)
    }

    /**
     * Rebuilds the credentials for each request: the id and secret are form-URL-encoded, joined
     * with a colon, then Base64-encoded.
     */
    private fun addBasicAuth(chain: Interceptor.Chain): Response {
        val encodedClientId = UriUtil.formUrlEncodeValue("YOUR_CLIENT_ID")
        val encodedClientSecret = UriUtil.formUrlEncodeValue("YOUR_CLIENT_SECRET")

        val creds = "$encodedClientId:$encodedClientSecret"

        val bytes = creds.toByteArray()
        // NO_WRAP keeps the Base64 text on one line, since a line break inside it would break the
        // header value.
        val encodedCreds = Base64.encodeToString(bytes, Base64.NO_WRAP)

        val request = chain.request()
            .newBuilder()
            .header("Authorization", "Basic $encodedCreds")
            .header("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
            .header("client_id", "YOUR_CLIENT_ID")
            .build()

        return chain.proceed(request)
    }
}
