package com.bratelor.core.restclient.internal.retrofit

import com.bratelor.core.restclient.model.core.ResultWithSource

import retrofit2.HttpException
import retrofit2.Response

internal fun <T> Response<T>.toResultWithSourceOrError(): ResultWithSource<T> {
    if (!isSuccessful) {
        // Any non-2xx status is thrown with the full Response kept inside the HttpException.
        throw HttpException(this)
    }

    // The data comes from the network only if there was a network response
    // and it was not 304 Not Modified; otherwise it comes from the cache.
    val networkStatus = raw().networkResponse?.code
    // A 304 means the server confirmed the cached copy, so the body comes from the cache.
    val isNetwork = networkStatus != null && networkStatus != 304
    val source = if (isNetwork) ResultWithSource.Source.NETWORK else ResultWithSource.Source.CACHE

    return ResultWithSource(body() as T, source)
}
