/*
 * Pairs a named base URL with a BaseUrlInterceptor built from the initial value, and the baseUrl
 * setter passes each new value on so the two stay in step.
 */
package com.bratelor.core.restclient.configuration

import com.bratelor.core.restclient.retrofit.BaseUrlInterceptor

data class Endpoint(
    private var _baseUrl: String?,
    val name: String
) {
    val baseUrlInterceptor = BaseUrlInterceptor(_baseUrl)

    var baseUrl: String?
        get() = _baseUrl
        set(value) {
            _baseUrl = value
            // Because _baseUrl is a constructor property, equals and hashCode change whenever
            // baseUrl is set.
            baseUrlInterceptor.setBaseUrl(value)
        }
}
