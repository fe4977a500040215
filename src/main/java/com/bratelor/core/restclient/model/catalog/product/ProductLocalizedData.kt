/*
 * Holds a product's display name and feature description as Gson reads them; both are nullable and
 * default to null.
 */
package com.bratelor.core.restclient.model.catalog.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductLocalizedData(
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("featureDescription")
    val description: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
