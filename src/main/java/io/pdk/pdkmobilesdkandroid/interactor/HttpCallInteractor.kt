package io.pdk.pdkmobilesdkandroid.interactor

import io.pdk.pdkmobilesdkandroid.model.error.PDKException
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpMethod
import io.pdk.pdkmobilesdkandroid.model.http.PDKHttpResponse
import io.pdk.pdkmobilesdkandroid.repository.HttpCallRepository

/**
 * Dispatches HTTP calls to the repository by method.
 *
 * @property httpCallRepository repository that performs the requests
 */
internal class HttpCallInteractor(
    private val httpCallRepository: HttpCallRepository,
) {

    /**
     * Performs a request with the given method.
     *
     * @param method HTTP method
     * @param path request path
     * @param body optional request body; not allowed for GET
     * @param headers request headers
     */
    suspend fun httpRequest(
        method: PDKHttpMethod,
        path: String,
        body: String?,
        headers: Map<String, String> = emptyMap(),
    ): Result<PDKHttpResponse> {
        // Kotlin requires this when expression to cover every PDKHttpMethod, so adding a method
        // will not compile until it gets a branch here.
        return when (method) {
            PDKHttpMethod.POST -> httpCallRepository.post(path, body, headers)
            PDKHttpMethod.GET -> {
                if (body != null)
                    // A GET with any body, even an empty string, returns a failure without calling
                    // the repository.
                    Result.failure(PDKException("Retrofit does not allow a request body with the GET method"))
                else
                    httpCallRepository.get(path, headers)
            }
            PDKHttpMethod.DELETE -> httpCallRepository.delete(path, body, headers)
        }
    }
}
