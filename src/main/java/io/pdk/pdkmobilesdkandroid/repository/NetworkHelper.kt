/*
 * Turns suspend Retrofit calls into result values instead of thrown exceptions. `call` runs the
 * request on a dispatcher and packs the body, HTTP code and any parsed `ApiError` into an
 * `ApiResponse`. `networkCall` does the same job but returns `NetworkResult.Success`, or an
 * `Error` holding a `NetworkException` or the caught exception. Both rethrow coroutine
 * cancellation. `toPublicError` converts an `ApiResponse` into a `NetworkException`.
 */
package io.pdk.pdkmobilesdkandroid.repository

import com.google.gson.JsonSyntaxException
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import io.pdk.pdkmobilesdkandroid.network.rest.model.ApiError
import io.pdk.pdkmobilesdkandroid.network.rest.model.ApiResponse
import io.pdk.pdkmobilesdkandroid.network.rest.model.NetworkResult
import io.pdk.pdkmobilesdkandroid.utils.getGson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

internal suspend fun <T> call(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    networkCall: suspend () -> Response<T>
): ApiResponse<T> {
    try {
        // The request runs on `dispatcher`, which defaults to IO, so callers can invoke this from
        // any context.
        val response = withContext(dispatcher) { networkCall() }
        return if (response.isSuccessful) {
            ApiResponse(data = response.body() as T, code = response.code(), error = null)
        } else {
            // Reading the error body is also I/O, so it stays on the dispatcher.
            val json = withContext(dispatcher) { response.errorBody()?.string() }
            val errorApi = json?.let {
                try {
                    getGson().fromJson(it, ApiError::class.java)
                } catch (e: JsonSyntaxException) {
                    // Only malformed JSON is absorbed here, leaving `error` null. Any other
                    // failure reaches the outer catch and becomes code 500.
                    null
                }
            }
            ApiResponse(data = null as T, error = errorApi, code = response.code())
        }
    } catch (e: SocketTimeoutException) {
        // A socket timeout is reported as 408 with no parsed error.
        return ApiResponse(data = null as T, code = HttpURLConnection.HTTP_CLIENT_TIMEOUT, error = null)
    } catch (e: CancellationException) {
        // This catch must come before `catch (e: Exception)`, because `CancellationException` is
        // an `Exception` and would otherwise be swallowed.
        throw e
    } catch (e: Exception) {
        return ApiResponse(data = null as T, code = HttpURLConnection.HTTP_INTERNAL_ERROR, error = null)
    }
}


internal suspend fun <T> networkCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    networkCall: suspend () -> Response<T>
): NetworkResult<T> {
    try {
        val response = withContext(dispatcher) { networkCall() }
        return if (response.isSuccessful) {
            NetworkResult.Success(data = response.body() as T, code = response.code())
        } else {
            var errorApi: ApiError? = null
            val json = withContext(dispatcher) { response.errorBody()?.string() }
            json?.let { errorBody ->
                try {
                    errorApi = getGson().fromJson(errorBody, ApiError::class.java)
                } catch (e: JsonSyntaxException) {
                    // Ignore parsing error, fallback to raw HTTP message
                }
            }

            // An error body of `{"message":"x"}` yields "x". With no parsable body, the HTTP
            // reason phrase is used.
            val message = errorApi?.message ?: response.message()

            NetworkResult.Error(
                NetworkException(code = response.code(), message = message)
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Unlike `call`, the original exception is passed on rather than mapped to a status code.
        return NetworkResult.Error(e)
    }
}

fun <T> ApiResponse<T>.toPublicError(): NetworkException {
    return NetworkException(
        code = this.code,
        message = this.error?.message.toString()
    )
}
