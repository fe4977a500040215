/*
 * Pairs a response payload with its status code and an optional error.
 */
package io.pdk.pdkmobilesdkandroid.network.rest.model

data class ApiResponse<T> (
    val data: T,
    val code: Int,
    val error: ApiError?,
) {
    /**
     * A 2xx code with a non-null error still counts as a failure, and so does any code outside 200
     * to 299.
     */
    val isSuccessful: Boolean get() = code in 200..299 && error == null
}
