package com.bratelor.core.restclient.internal.core.response.json

import com.google.gson.JsonObject
import com.bratelor.core.restclient.internal.core.response.common.toRequestData
import retrofit2.HttpException
import retrofit2.Response

/**
 * Util function for convert [Response] of [JsonObject] into [JsonPage].
 * If response is success, return [JsonPage] include [RequestData].
 * If [Response] is not 2xx, throws [HttpException].
 */
internal fun Response<JsonObject>.toJsonPageOrError(): JsonPage {
    if (isSuccessful) {
        // The body is kept as an unparsed JsonObject; the !! throws if a successful response has
        // no body.
        return JsonPage(body()!!, raw().request.toRequestData())
    } else {
        throw HttpException(this)
    }
}
