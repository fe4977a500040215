/*
 * The outcome of a request: either a payload with its code, or the exception that ended it.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.model

sealed interface NetworkResult<T> {
    data class Success<T>(val data: T, val code: Int) : NetworkResult<T>
    data class Error<T>(val exception: Exception) : NetworkResult<T>
}
