/*
 * Holds either a payload with its status code, or an error with its code, parsed API error and
 * message.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.model

sealed class Result<out T> {
    data class Success<out T>(val data: T, val code: Int): Result<T>()
    data class Error(val code: Int, val error: ApiError?, val message: String?): Result<Nothing>()
}
