/*
 * Pairs a result with whether it came from the network or from a cache.
 */
package com.bratelor.core.restclient.model.core

import java.io.Serializable

data class ResultWithSource<T>(val result: T, val source: Source) : Serializable {
    enum class Source {
        NETWORK,
        CACHE
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
