package com.bratelor.core.restclient.internal.core.response.generalized

import com.bratelor.core.restclient.internal.core.response.common.toRequestData
import com.bratelor.core.restclient.model.core.GeneralizedPageResult
import com.bratelor.core.restclient.model.core.generalizedcollection.GeneralizedCollection
import retrofit2.HttpException
import retrofit2.Response

/**
 * Util function for convert [Response] of [InternalGeneralizedPageResult] into [PR].
 * If [Response] is not 2xx, throws [HttpException].
 *
 * @param T deserialize target.
 * @param C Type of GeneralizedCollection.
 * @return Converted [PR].
 */
internal fun <T, C : GeneralizedCollection<T, C>,PR : GeneralizedPageResult<T, C>> Response<out InternalGeneralizedPageResult<T, C, PR>>.toGeneralizedPagedResultOrError(
): PR {
    // A non-2xx response throws HttpException, which keeps this Response for callers to inspect.
    if (isSuccessful) {
        // The !! throws NullPointerException if a successful response has no body; request data
        // comes from the underlying OkHttp request.
        return body()!!.toGeneralizedPageResult(raw().request.toRequestData())
    } else throw HttpException(this)
}
