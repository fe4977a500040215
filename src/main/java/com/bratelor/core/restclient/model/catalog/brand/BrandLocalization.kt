/*
 * Holds one locale's text for a brand; displayName may be null.
 */
package com.bratelor.core.restclient.model.catalog.brand

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrandLocalization(
    @SerializedName("displayName")
    val displayName: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
