/*
 * Builds the envelope for each API call. buildBaseRequest wraps a method name and its params in an
 * APIRequest, together with the app version string, the shared resident Auth, the consumer tag and
 * a new request ID. The companion helpers keep no state, so Java or Kotlin callers can use them
 * without an instance.
 */
package com.zaldevex.residentportal.network.entratamation

import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequest
import com.zaldevex.residentportal.repositories.entratamation.devicelist.APIRequestMethod

import java.security.SecureRandom

class HARequestBuilder {

        /**
         * The argument order must match APIRequest's constructor. getRequestID runs on every call,
         * so each request gets a new random ID.
         */
        fun buildBaseRequest(method: String, params: Any): APIRequest {
            return APIRequest(
                getAppVersion(),
                getCommonAuth(),
                getConsumer(),
                APIRequestMethod(method, params),
                getRequestID()
            )
        }
        companion object {
            const val REQUEST_CONSUMER = "rpm-android"
            const val AUTH_TYPE = "resident"
            const val AUTH_RESIDENT = "YOUR_AUTH_RESIDENT_KEY"

            fun getCommonAuth(): Auth {
                return Auth(AUTH_RESIDENT,AUTH_TYPE)
            }
            fun getAppVersion(): String {
                return "5.67.2"
            }
            fun getConsumer(): String {
                return REQUEST_CONSUMER
            }
            fun getRequestID(): Int {
                // Draws a random Int from a new SecureRandom and takes its absolute value, so -42
                // becomes 42.
                val rand = SecureRandom()
                val num = rand.nextInt()
                val num1 = Math.abs(num)
                return Integer.parseInt(num1.toString())
            }
        }

}
