/*
 * Builds a Volley RequestQueue whose HTTPS connections use TrustKit's pinned SSL socket factories.
 * It keeps the last queue built in a companion field, and each call replaces it. When a URL is
 * given, one host's pinned factory serves every request in the queue. With no URL, a custom
 * HurlStack picks the factory from each request's own host as connections are opened. TrustKit
 * must be initialized before either path runs.
 */
package com.zaldevex.residentportal.network.trustkitmanager

import android.content.Context
import android.text.TextUtils
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.datatheorem.android.trustkit.TrustKit
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.network.networkexceptionhandling.NetworkExceptionHandler
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 *
 * Added SSL Pinning
 * Builds volley request queues that use TrustKit certificate pinning.
 **/
class TrustKitSSLPinningManager {


    companion object {
        private lateinit var volleyRequestQueue: RequestQueue

        /*
          Perform certificate pinning volley
      * */
        fun performCertificatePinningAndGetVolleyRequestQueue(mContext: Context, strUrl: String = ""): RequestQueue {

            try {

                //When a url is passed, pin against its host; otherwise pin per request host.
                if (!TextUtils.isEmpty(strUrl)) {
                    val url = URL(strUrl)
                    val host = url.host
                    printLogd(this, "Url Host is $url")
                    printLogd(this, "Url Host in string format $host")
                    // The connection is opened only to get and hold the pinned factory for
                    // strUrl's host. It is never connected here, and the factory set on it is then
                    // passed to HurlStack.
                    val connection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpsURLConnection
                    val trustKit = TrustKit.getInstance()
                    connection.sslSocketFactory = trustKit.getSSLSocketFactory(host)
                    // A null UrlRewriter leaves request URLs as they are. Every request in this
                    // queue, whatever its host, gets the socket factory pinned for strUrl's host.
                    val hurlStack = HurlStack(null, connection.sslSocketFactory)
                    volleyRequestQueue = Volley.newRequestQueue(mContext, hurlStack)
                } else {
                    val hurlStack = object : HurlStack() {
                        @Throws(IOException::class)
                        override fun createConnection(url: URL): HttpURLConnection {
                            printLogd(this, "Url Host is ${url.host}")
                            printLogd(this, "Url Host in string format $url")
                            val connection = super.createConnection(url) as HttpsURLConnection
                            try {
                                val trustKit = TrustKit.getInstance()
                                connection.sslSocketFactory = trustKit.getSSLSocketFactory(url.host)
                                val defaultHostNameVerifier: HostnameVerifier = connection.hostnameVerifier
                                // The wrapper only forwards to the connection's default verifier,
                                // so hostname checks give the same result as before.
                                connection.hostnameVerifier = NullHostNameVerifier(defaultHostNameVerifier)
                            } catch (e: Exception) {
                                NetworkExceptionHandler.doExceptionHandlingInCaseOfTrustKitFailure()
                                e.printStackTrace()
                            }

                            return connection
                        }
                    }
                    volleyRequestQueue = Volley.newRequestQueue(mContext, hurlStack)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Exceptions are logged and rethrown, so the caller sees the failure instead of
                // getting a queue that was never built.
                throw e
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            return volleyRequestQueue
        }

        class NullHostNameVerifier(var hostnameVerifier: HostnameVerifier) : HostnameVerifier {
            override fun verify(hostname: String, session: SSLSession): Boolean {
                return hostnameVerifier.verify(hostname, session)
            }
        }
    }
}
