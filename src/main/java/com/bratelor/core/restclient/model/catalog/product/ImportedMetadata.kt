/*
 * Holds imported product metadata from Gson: an image URL plus per-key localized data, with the
 * raw map hidden behind a wrapping getter.
 */
package com.bratelor.core.restclient.model.catalog.product

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class ImportedMetadata(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("localizedData")
    private val _localizedData: Map<String, ProductLocalizedData>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    /**
     * Not a constructor property, so equals, hashCode and copy use only the raw fields.
     */
    val localizedData: Map<String, ProductLocalizedData>?
        get() = MapUtil.toImmutableMap(_localizedData)
}
