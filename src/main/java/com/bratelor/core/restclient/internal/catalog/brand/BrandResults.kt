/*
 * Holds the brands parsed from the brands JSON field, the body type for both the public and the
 * user-specific brand-results requests.
 */
package com.bratelor.core.restclient.internal.catalog.brand

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.brand.Brand
import com.bratelor.core.util.ListUtil

import java.io.Serializable

/**
 * The holder class for a list of brands
 */
data class BrandResults(
    @SerializedName("brands") private val _brands: List<Brand>
) : Serializable {

    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Each access returns ListUtil.toImmutableList applied to the backing list.
     */
    val brands: List<Brand> get() {
        return ListUtil.toImmutableList(_brands)
    }
}
