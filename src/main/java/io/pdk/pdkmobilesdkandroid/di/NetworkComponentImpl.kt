/*
 * Builds the SDK's network layer as five OkHttp clients, each wrapped in a Retrofit instance and
 * exposed as a service, all created lazily on first access. The client stacks differ: some add
 * retry or request signing, most rewrite the host, and all add a user-agent header. Base URLs come
 * from `serverConfiguration`, which is backed by the app's preferences. Retrofit captures its base
 * URL once, when it is built, but `HostSelectionInterceptor` re-reads the configured URL on every
 * request.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context

import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.DynamicHttpService
import io.pdk.pdkmobilesdkandroid.network.rest.HttpCallService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.RetryInterceptor
import io.pdk.pdkmobilesdkandroid.network.rest.SignatureInterceptor
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import io.pdk.pdkmobilesdkandroid.utils.BuildInfo

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NetworkComponentImpl(context: Context) : NetworkComponent {
    /**
     * One Gson factory is shared by three Retrofits. The `httpCall` and `dynamic` Retrofits add no
     * converter, so their services are limited to Retrofit's built-in body types.
     */
    private val gsonConverter: Converter.Factory = GsonConverterFactory.create()
    private val preferences = AppSharedPreferences(context)

    /**
     * OkHttp runs application interceptors in the order they were added, so `RetryInterceptor`
     * wraps the signing, user-agent and host-rewrite steps that follow it.
     */
    private val identityOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(SignatureInterceptor(Signer()))
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.identityProviderUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    /**
     * Same stack as the identity client but without `RetryInterceptor`, and it also targets the
     * identity provider host.
     */
    private val httpCallOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(SignatureInterceptor(Signer()))
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.identityProviderUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    /**
     * No signing and no host rewrite, so requests keep the scheme and host of the URL their
     * service call resolves to.
     */
    private val dynamicOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(context))
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    private val legacyOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.legacyBaseUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    private val systemOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.systemBaseUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so the configured URL must
     * satisfy that when this is first built.
     */
    private val identityProviderRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.identityProviderUrl)
            .client(identityOkHttpClient)
            .addConverterFactory(gsonConverter)
            .build()
    }

    private val httpCallRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.identityProviderUrl)
            .client(httpCallOkHttpClient)
            .build()
    }

    private val dynamicRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.identityProviderUrl)
            .client(dynamicOkHttpClient)
            .build()
    }

    private val legacyCloudNodeRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.legacyBaseUrl)
            .client(legacyOkHttpClient)
            .addConverterFactory(gsonConverter)
            .build()
    }

    private val systemCloudNodeRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.systemBaseUrl)
            .client(systemOkHttpClient)
            .addConverterFactory(gsonConverter)
            .build()
    }

    override val identityProviderService: IdentityProviderService by lazy {
        identityProviderRetrofit.create(IdentityProviderService::class.java)
    }

    override val cloudNodesService: CloudNodesService by lazy {
        legacyCloudNodeRetrofit.create(CloudNodesService::class.java)
    }

    override val systemCloudNodeService: SystemCloudNodeService by lazy {
        systemCloudNodeRetrofit.create(SystemCloudNodeService::class.java)
    }

    override val httpCallService: HttpCallService by lazy {
        httpCallRetrofit.create(HttpCallService::class.java)
    }

    override val dynamicHttpService: DynamicHttpService by lazy {
        dynamicRetrofit.create(DynamicHttpService::class.java)
    }

    /**
     * The host-selection lambdas above read this at request time, so it is first created by the
     * first request or Retrofit build that needs a URL.
     */
    override val serverConfiguration: ServerConfiguration by lazy {
        ServerConfiguration(preferences)
    }

    companion object {
        private const val TIMEOUT_SEC = 30L
        private const val USER_AGENT_NAME = "user-agent"
    }

    // Rewrites scheme and host of every request to the currently configured base URL.
    internal class HostSelectionInterceptor(private val getBaseUrl: () -> String) :
        Interceptor {

        /**
         * Parsed again on each access, so configuration changes take effect on the next request;
         * `toHttpUrl` throws `IllegalArgumentException` on a value that is not an http or https
         * URL.
         */
        private val baseUrl
            get() = getBaseUrl().toHttpUrl()

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Only scheme and host are replaced, and path, query and an explicit non-default port
            // are kept. For example, a request on http's default port switched to https is sent on
            // https's default port, while port 8080 stays 8080.
            val url = request.url.newBuilder()
                .scheme(baseUrl.scheme)
                .host(baseUrl.toUrl().toURI().host)
                .build()
            val newRequest = request.newBuilder()
                .url(url)
                .build()
            return chain.proceed(newRequest)
        }
    }

    internal class UserAgentInterceptor(context: Context) : Interceptor {
        /**
         * Computed once per interceptor from the package name and build version name, and each
         * client builds its own instance.
         */
        private val userAgent =
            "SDK/2.0.69 ${context.packageName}/${
                BuildInfo.getBuildInfo(
                    context
                ).versionName
            }"

        override fun intercept(chain: Interceptor.Chain): Response {
            // `header()` replaces any user-agent header the request already carries instead of
            // adding a second one; header names match case-insensitively.
            val request = chain
                .request()
                .newBuilder()
                .header(USER_AGENT_NAME, userAgent)
                .build()
            return chain.proceed(request)
        }
    }
}
