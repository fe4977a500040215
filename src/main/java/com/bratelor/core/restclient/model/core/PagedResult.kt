package com.bratelor.core.restclient.model.core

import com.google.gson.reflect.TypeToken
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
            // An anonymous subclass lets Gson read the generic type from its superclass. T stays
            // an erased type variable, and a new token is built on each access.
            return object : TypeToken<InternalGeneralizedPageResult<T, CombinableList<T>,
                GeneralizedPageResult<T, CombinableList<T>>>>() {}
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
