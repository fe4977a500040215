/*
 * Fault-injection interceptor: on each request it rolls a random number and, if the roll falls
 * under the manager's rate, swaps the real response for a synthetic error built from the manager's
 * error code with a JSON error body. Otherwise the real response is returned.
 */
package com.bratelor.core.restclient.retrofit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.bratelor.core.restclient.manager.RandomDisasterManager

import java.util.Random

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class RandomDisastersInterceptor(
    private val randomDisasterManager: RandomDisasterManager,
    private val random: Random = Random()
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Random roll in 0..100; a roll below the manager's rate replaces the real response with a fake failure.
        val roll = random.nextInt(0 + 100 + 1)
        // For example, with rate 10 the rolls 0 to 9 fail, which is 10 of 101 outcomes, about
        // 9.9%; a rate of 0 never fails.
        return if (roll < randomDisasterManager.rate) {
            // The real request is still sent, and its response is closed, so the server sees the
            // call even when the caller gets the fake failure.
            chain.proceed(request).close()
            Response.Builder()
                .code(randomDisasterManager.error)
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .message("Fake failure for request ${request.url.toString()}")
                .body(
                    ResponseBody.create(
                        "text".toMediaTypeOrNull(),
                        """
            {
              "error": "random_disaster",
              "error_description": "This is a random disaster!"
            }
            """
                    )
                )
                .build()
        } else {
            chain.proceed(request)
        }
    }

    companion object
}
