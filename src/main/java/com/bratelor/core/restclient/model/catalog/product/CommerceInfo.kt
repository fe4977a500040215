/*
 * Carries commerce data parsed by Gson and keeps the raw product URL map private behind a getter
 * that wraps it.
 */
package com.bratelor.core.restclient.model.catalog.product

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class CommerceInfo(
    @SerializedName("productUrls")
    private val _productUrls: Map<String, String>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Recomputed through MapUtil.toImmutableMap on every read, so the private constructor field
     * stays the only stored state.
     */
    val productUrls: Map<String, String>?
        get() = MapUtil.toImmutableMap(_productUrls)
}
