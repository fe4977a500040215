/*
 * Adds client, auth, locale and tracing headers to each outgoing request before it goes down the
 * OkHttp chain. The behaviour depends on the RetrofitType given at construction. LogUploader and
 * PageRequester requests pass through unchanged. For every other type, a bearer token from
 * TokenManager is attached unless the request already carries Authorization. A request without a
 * token is rejected unless it is marked with the No-Auth-Required header.
 */
package com.bratelor.core.restclient.internal.retrofit

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.restclient.configuration.CLIENT_DEVICE_HEADER_VALUE
import com.bratelor.core.restclient.configuration.CLIENT_OS_HEADER_VALUE
import com.bratelor.core.restclient.configuration.DebugConfig
import com.bratelor.core.restclient.configuration.ExtendedClientAppInfo
import com.bratelor.core.restclient.configuration.userAgent
import com.bratelor.core.restclient.internal.auth.TokenManager
import com.bratelor.core.restclient.manager.LocaleManager

import java.util.Locale
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(
    private val retrofitType: RetrofitType,
    private val clientAppInfo: ExtendedClientAppInfo,
    private val debugConfig: DebugConfig,
    private val localeManager: LocaleManager,
    private val tokenManager: TokenManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        // Requests of these two types skip every header below, including Authorization and the
        // correlation id.
        if (retrofitType != RetrofitType.LogUploader && retrofitType != RetrofitType.PageRequester) {
            builder.addHeader("X-ST-Client-OS", CLIENT_OS_HEADER_VALUE)
            builder.addHeader("X-ST-Client-DeviceModel", CLIENT_DEVICE_HEADER_VALUE)
            builder.addHeader("X-ST-Client-AppVersion", clientAppInfo.version)
            builder.addHeader("User-Agent", clientAppInfo.userAgent)

            // Add Service Specific Headers
            retrofitType.customHeaders.forEach { header ->
                builder.addHeader(header.first, header.second)
            }

            // Add Authorization Header unless the request already carries one
            val headers = original.headers
            val url = original.url
            // When the caller set Authorization itself, the token logic is skipped, and any
            // No-Auth-Required marker stays on the request.
            if (headers["Authorization"] == null) {
                val accessToken = tokenManager.accessToken
                // This evaluates to "No-Auth-Required", the header name without its colon and
                // trailing space.
                val noAuthHeader = "No-Auth-Required: ".substringBefore(":")
                val required = headers[noAuthHeader] == null

                if (accessToken != null) {
                    val authorization = String.format(Locale.ENGLISH, "Bearer %s", accessToken)
                    builder.addHeader("Authorization", authorization)
                }

                // Verify we have an access token if we are not trying to execute a public call.
                if (required && accessToken == null) {
                    // This is thrown before chain.proceed, so the request never reaches the
                    // network.
                    throw SmartClientError.Unauthenticated(IllegalStateException("You must be logged in to make this request."), url.toUrl().toString())
                } else if (!required) {
                    // Both the marker and any bearer token added just above are stripped, so a
                    // call marked public goes out without credentials even when the user is logged
                    // in.
                    builder.removeHeader(noAuthHeader)
                    builder.removeHeader("Authorization")
                }
            }

            retrofitType.acceptHeaderValue?.let { acceptHeaderValue ->
                builder.addHeader("Accept", acceptHeaderValue)
            }

            builder.addHeader("Accept-Language", localeManager.locale.toLanguageTag())

            // always add a correlation id
            builder.addHeader("X-ST-CORRELATION", UUID.randomUUID().toString())

            if (debugConfig.isDebug) {
                builder.addHeader("X-ST-LOG-LEVEL", "DEBUG")
                // header() replaces the correlation id added above rather than appending a second
                // one, giving for example "prefix_<uuid>".
                debugConfig.correlationIdPrefix?.let { correlationIdPrefix ->
                    builder.header("X-ST-CORRELATION", "${correlationIdPrefix}_${UUID.randomUUID()}")
                }
            }
        }

        return chain.proceed(builder.build())
    }
}
