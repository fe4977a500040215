/*
 * Builds OkHttpClients that trust the platform's default certificate authorities and reuse one
 * module-level connection pool. That pool keeps up to 10 idle connections for 10 minutes each.
 * Every connect, read and write timeout is one minute. Passing no disk cache manager leaves the
 * client without an HTTP cache.
 */
package com.bratelor.core.restclient.internal.retrofit

import com.bratelor.core.restclient.manager.OkHttpDiskCacheManager
import com.bratelor.core.restclient.manager.RandomDisasterManager
import com.bratelor.core.restclient.retrofit.RandomDisastersInterceptor

import java.security.KeyStore
import java.util.concurrent.TimeUnit

import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/**
 * Connection pool shared by all OkHttpClients created here.
 */
private val connectionPool = ConnectionPool(
    10,
    10 * 60 * 1000.toLong(),
    TimeUnit.MILLISECONDS
)

internal fun createOkHttpClient(
    okHttpDiskCacheManager: OkHttpDiskCacheManager? = null,
    randomDisasterManager: RandomDisasterManager? = null
): OkHttpClient {
    // Use the platform's default X509 trust manager
    val trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(null as KeyStore?) }
        .trustManagers
    // singleOrNull yields null when the platform returns zero managers or more than one, so either
    // case throws, as does a single manager that is not an X509TrustManager.
    val trustManager = trustManagers.singleOrNull() as? X509TrustManager
        ?: throw IllegalStateException("Unexpected default trust managers: $trustManagers")
    // Fill a SSLSocketFactory with the same certificates
    val sslSocketFactory = SSLContext.getInstance("TLS").apply {
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the JDK choose its default source.
        init(null, arrayOf(trustManager), null)
    }.socketFactory

    val sslSFactoryPair = SslSocketFactoryPair(sslSocketFactory, trustManager)

    return OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES)
        .readTimeout(1, TimeUnit.MINUTES)
        .writeTimeout(1, TimeUnit.MINUTES)
        .cache(okHttpDiskCacheManager?.cache)
        .connectionPool(connectionPool)
        .socketFactory(SocketFactory.getDefault())
        .sslSocketFactory(sslSFactoryPair.socketFactory, sslSFactoryPair.trustManager)
        .apply {
            // will only create the rnd disconnects if the manager was provided and enabled
            if (randomDisasterManager?.enabled == true) {
                // As a network interceptor it only sees requests that actually go to the network,
                // including redirects and retries, and not responses served from the cache.
                addNetworkInterceptor(RandomDisastersInterceptor(randomDisasterManager))
            }
        }
        .build()
}
