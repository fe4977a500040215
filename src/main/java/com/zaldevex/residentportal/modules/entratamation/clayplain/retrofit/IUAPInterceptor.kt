/*
 * An OkHttp interceptor that also exposes the bearer token and User-Agent value it sends.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.retrofit

import okhttp3.Interceptor

interface IUAPInterceptor : Interceptor {

    fun getAccessToken(): String?
    fun getUserAgentHeader(): String
}
