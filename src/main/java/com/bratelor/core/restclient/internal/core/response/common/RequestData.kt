/*
 * Serializable record of a request's URL and headers; the raw map stays private and is read only
 * through MapUtil.toImmutableMap.
 */
package com.bratelor.core.restclient.internal.core.response.common

import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class RequestData(
    val url: String,
    private val _headers: Map<String, String>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    val headers: Map<String, String>
        get() = MapUtil.toImmutableMap(_headers)
}
