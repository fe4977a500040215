/*
 * Maps any Throwable to a SmartClientError, tests for missing-resource errors and supplies a
 * default Rx error handler. ThrowableUtil exposes the same three as object methods.
 */
package com.bratelor.core.restclient.rx.util

import com.bratelor.core.common.error.SmartClientError
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import retrofit2.HttpException

/**
 * The order of cases matters. An existing SmartClientError passes through unchanged, and HTTP
 * statuses map by code, with 404 falling to Http. IOExceptions become Network, and anything else
 * uses a SmartClientError cause or falls back to Other.
 */
fun Throwable.asSmartClientError(): SmartClientError = when (this) {
    is SmartClientError -> this
    is HttpException -> when (code()) {
        401 -> SmartClientError.Unauthenticated(this)
        429 -> SmartClientError.RateLimit(this)
        503 -> SmartClientError.ServiceUnavailable(this)
        508 -> SmartClientError.Kill(this)
        else -> SmartClientError.Http(this)
    }
    is IOException -> SmartClientError.Network(this)
    else -> (cause as? SmartClientError) ?: SmartClientError.Other(this)
}

/**
 * A 404 or 410 from the cloud: the resource no longer exists.
 */
fun Throwable.isMissingNetworkResourceError(): Boolean = asSmartClientError().asHttp?.code.let { it == 404 || it == 410 }

/**
 * A null handler becomes one that sends the error to RxJavaPlugins.onError, wrapped in
 * OnErrorNotImplementedException.
 */
fun ((Throwable) -> Unit)?.orDefaultRxHandler(): (Throwable) -> Unit =
    this ?: { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }

object ThrowableUtil {
    fun asSmartClientError(throwable: Throwable) = throwable.asSmartClientError()
    fun isMissingNetworkResourceError(throwable: Throwable) = throwable.isMissingNetworkResourceError()
    fun orDefaultRxHandler(handler: ((Throwable) -> Unit)?) = handler.orDefaultRxHandler()
}
