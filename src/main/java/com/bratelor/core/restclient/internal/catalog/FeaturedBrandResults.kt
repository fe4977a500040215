/*
 * Carries the featured brands that Gson parses from the featuredBrands JSON field of the
 * featured-brands response returned by CatalogService.
 */
package com.bratelor.core.restclient.internal.catalog

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.brand.FeaturedBrand
import com.bratelor.core.util.ListUtil

import java.io.Serializable

/**
 * The holder class for a list of featured brands
 */
data class FeaturedBrandResults (
    @SerializedName("featuredBrands") private val _featuredBrands: List<FeaturedBrand>
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Computed again on every read by passing the parsed list through ListUtil.toImmutableList, so
     * callers never touch the backing field.
     */
    val featuredBrands: List<FeaturedBrand> get() {
        return ListUtil.toImmutableList(_featuredBrands)
    }
}
