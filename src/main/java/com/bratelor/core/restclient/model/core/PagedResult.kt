package com.bratelor.core.restclient.model.core

import com.google.gson.reflect.TypeToken
import com.bratelor.core.restclient.internal.core.response.InternalPagedResult
import com.bratelor.core.restclient.internal.core.response.common.RequestData
import com.bratelor.core.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.core.restclient.model.core.generalizedcollection.CombinableList

/**
 * Represents a paginated result containing a collection of resources of type [T]
 */
data class PagedResult<T>(
    override internal val value: CombinableList<T>,
    override internal val requestData: RequestData,
    /**
     * The nextPage URL
     */
    override val nextPage: String?,
    /**
     * The previousPage URL
     */
    override val previousPage: String?
) : GeneralizedPageResult<T, CombinableList<T>>() {

    override val internalPageFormat: TypeToken<out InternalGeneralizedPageResult<T, CombinableList<T>, out GeneralizedPageResult<T, CombinableList<T>>>>
        get() {
            // The page's wire format; its raw type is parameterized with the element class when a
            // next page is read. A new token is built on each access.
            return object : TypeToken<InternalPagedResult<T>>() {}
        }

    /**
     * The items contained in this page
     */
    val items: List<T>
        get() = value.list

    companion object {
        private const val serialVersionUID = 1L
    }
}
