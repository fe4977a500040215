/*
 * Blocks further requests to any endpoint that has once answered with HTTP 508, for as long as
 * this interceptor instance lives. Each request is keyed by getBasicUrl. A key already marked
 * makes the request fail with SmartClientError.Kill before anything is sent. isKilled lets other
 * code query the same set.
 */
package com.bratelor.core.restclient.retrofit

import com.bratelor.core.common.error.SmartClientError
import com.bratelor.core.restclient.retrofit.util.getBasicUrl
import com.bratelor.core.util.SetUtil

import java.io.IOException
import java.net.URL

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

internal class KillCodeInterceptor : Interceptor {
    /**
     * Entries are only ever added, never removed, so a kill lasts for this instance's lifetime.
     * The concurrent set allows parallel calls to share it.
     */
    private val killedUrls = SetUtil.concurrentSetOf<String>()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val reqUrl = request.getBasicUrl()
        if (killedUrls.contains(reqUrl)) {
            Timber.w("Request canceled due to 508. - $reqUrl")
            throw SmartClientError.Kill(
                    IllegalStateException(
                            "This Endpoint has previously been rejected by the cloud with a 508 and " +
                                    "therefore this repeat of the request has not been delivered. All " +
                                    "retries for this request should be terminated immediately; all " +
                                    "attempts to make this request for the remainder of the session " +
                                    "will result in an IllegalStateException."),
                    reqUrl
            )
        }

        val response = chain.proceed(request)
        // The 508 response itself still reaches the caller, and only later requests with the same
        // key are rejected.
        if (response.code == 508) {
            killedUrls.add(reqUrl)
        }
        return response
    }

    /**
     * Parses the string with java.net.URL, so a malformed URL throws MalformedURLException instead
     * of returning false.
     */
    fun isKilled(url: String) = killedUrls.contains(URL(url).getBasicUrl())

    companion object
}
