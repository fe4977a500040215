/*
 * Contract for a deserialized page body that becomes a public page result once it is given the
 * fetching request's data; the type parameters tie the item, collection and result types together.
 */
package com.bratelor.core.restclient.internal.core.response.generalized

import com.bratelor.core.restclient.internal.core.response.common.RequestData
import com.bratelor.core.restclient.model.core.GeneralizedPageResult
import com.bratelor.core.restclient.model.core.generalizedcollection.GeneralizedCollection
import java.io.Serializable

internal interface InternalGeneralizedPageResult<T, C : GeneralizedCollection<T, C>, PR : GeneralizedPageResult<T, C>> :
    Serializable {
    fun toGeneralizedPageResult(requestData: RequestData): PR
}
