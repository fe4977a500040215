/*
 * Carries an SSL socket factory and an X509 trust manager together as one value.
 */
package com.bratelor.core.restclient.internal.retrofit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

internal class SslSocketFactoryPair(val socketFactory: SSLSocketFactory, val trustManager: X509TrustManager)
