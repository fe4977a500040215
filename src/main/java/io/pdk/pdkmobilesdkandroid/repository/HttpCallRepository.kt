/*
 * Sends POST, GET and DELETE calls to paths under the configured identity provider URL. Each
 * method builds the full URL, hands the call to HttpCallService and copies the status code,
 * headers and body text into a PDKHttpResponse. Any exception other than cancellation becomes a
 * failed Result; the status code is passed on unchecked.
 */
package io.pdk.pdkmobilesdkandroid.repository

import io.pdk.pdkmobilesdkandroid.di.ServerConfiguration
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpResponse
import io.pdk.pdkmobilesdkandroid.network.rest.HttpCallService
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal class HttpCallRepository(
    private val httpCallService: HttpCallService,
    private val configuration: ServerConfiguration
) {
    suspend fun post(path: String, body: String?, headers: Map<String, String>): Result<PDKHttpResponse> {
        return try {
            // The path is appended with no separator added, so it must supply any slash the base
            // URL lacks.
            val url = "${configuration.identityProviderUrl}$path"
            // A null body is sent as an empty string with a JSON content type.
            val requestBody = body.orEmpty().toRequestBody("application/json".toMediaType())
            val response = httpCallService.post(url, requestBody, headers)
            val pdkResponse = PDKHttpResponse(
                code = response.code(),
                headers = response.headers().toMap(),
                body = (response.body() ?: response.errorBody())?.string()
            )
            Result.success(pdkResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun get(path: String, headers: Map<String, String>): Result<PDKHttpResponse> {
        return try {
            val url = "${configuration.identityProviderUrl}$path"
            val response = httpCallService.get(url, headers)
            val pdkResponse = PDKHttpResponse(
                code = response.code(),
                headers = response.headers().toMap(),
                body = (response.body() ?: response.errorBody())?.string()
            )
            Result.success(pdkResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    suspend fun delete(path: String, body: String?, headers: Map<String, String>): Result<PDKHttpResponse> {
        return try {
            val url = "${configuration.identityProviderUrl}$path"
            // As in post, a null body becomes an empty JSON body.
            val requestBody = body.orEmpty().toRequestBody("application/json".toMediaType())
            val response = httpCallService.delete(url, requestBody, headers)
            val pdkResponse = PDKHttpResponse(
                code = response.code(),
                headers = response.headers().toMap(),
                body = (response.body() ?: response.errorBody())?.string()
            )
            Result.success(pdkResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
