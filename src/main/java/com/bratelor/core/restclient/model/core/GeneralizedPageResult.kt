/*
 * Base for one page of results. A subclass supplies the page's collection of type C, the next and
 * previous page URLs, the request data and a type token for the page's internal wire format.
 */
package com.bratelor.core.restclient.model.core

import com.google.gson.reflect.TypeToken
import com.bratelor.core.restclient.internal.core.response.common.RequestData
import com.bratelor.core.restclient.internal.core.response.generalized.InternalGeneralizedPageResult
import com.bratelor.core.restclient.model.core.generalizedcollection.GeneralizedCollection
import java.io.Serializable

/**
 * Represents a paginated result containing a collection of resources of type [T]
 */
abstract class GeneralizedPageResult<T, C : GeneralizedCollection<T, C>> : Serializable {
    /**
     * The page's elements, held in a collection type C that the subclass chooses and that is
     * visible only inside the module.
     */
    internal abstract val value: C

    /**
     * The nextPage URL
     */
    abstract val nextPage: String?

    /**
     * The previousPage URL
     */
    abstract val previousPage: String?

    internal abstract val requestData: RequestData

    /**
     * PagedResult builds a new token on each access.
     */
    internal abstract val internalPageFormat: TypeToken<out InternalGeneralizedPageResult<T, C, out GeneralizedPageResult<T, C>>>

    companion object {
        private const val serialVersionUID = 1L
    }
}
