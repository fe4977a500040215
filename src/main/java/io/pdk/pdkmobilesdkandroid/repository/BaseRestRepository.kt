/*
 * Runs a suspending Retrofit call and flattens its outcome into an ApiResponse. call delegates to
 * apiResponse. A successful response becomes Result.Success with its body and status code. A
 * failed one becomes Result.Error with the parsed error body and the HTTP message. call then
 * copies whichever fields apply into ApiResponse and leaves the rest null. Exceptions other than
 * cancellation become error results rather than propagating.
 */
package io.pdk.pdkmobilesdkandroid.repository

import com.google.gson.JsonSyntaxException

import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.model.ApiError
import io.pdk.pdkmobilesdkandroid.network.rest.model.ApiResponse
import io.pdk.pdkmobilesdkandroid.network.rest.model.Result
import io.pdk.pdkmobilesdkandroid.utils.Logger
import io.pdk.pdkmobilesdkandroid.utils.convertTo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal open class BaseRestRepository {

    /**
     * On success, error and message stay null. On error, data stays null.
     */
    suspend fun <T> call(networkCall: suspend () -> Response<T>): ApiResponse<T> {
        val result = apiResponse(networkCall)
        var data: T? = null
        var code: Int
        var error: ApiError? = null
        var message: String? = null

        when(result) {
            is Result.Success -> {
                data = result.data
                code = result.code
            }
            is Result.Error -> {
                code = result.code
                error = result.error
                message = result.message
            }
            else -> {
                code = 0
            }
        }

        return ApiResponse(data, code, error, message)
    }

    private suspend fun <T> apiResponse(networkCall: suspend () -> Response<T>): Result<T> {
        var code: Int? = null
        try {
            val response = networkCall()
            code = response.code()

            if (response.isSuccessful) {
                // A successful response with an empty body still counts as success, and data is
                // null.
                return Result.Success(response.body(), code)
            } else {
                // Reading the error body is blocking I/O, so it runs on the IO dispatcher.
                val errorBody = withContext(Dispatchers.IO) { response.errorBody()?.string() }
                val error = if (errorBody != null) {
                    // A body that is not valid JSON for ApiError gives a null error, and the
                    // result is still an Error.
                    try { convertTo(errorBody, ApiError::class.java) } catch (e: JsonSyntaxException) { null }
                } else null

                return Result.Error(code, error, response.message())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(TAG, "Request failed with error ($code): $e")
            // code is still null if networkCall threw before a response arrived, so 500 is used.
            // If the failure came later, for example while reading the error body, the real status
            // code is kept.
            return Result.Error(code ?: 500, null, "Request failed with error: $e")
        }
    }

    // region Companion object
    private companion object {
        private const val TAG = "BaseRestRepository"
    }
    // endregion

    // region Extensions
    fun <T> ApiResponse<T>.toPublicError() = NetworkException(code = code, error = this.message ?: "", message = error?.message)
    // endregion
}
