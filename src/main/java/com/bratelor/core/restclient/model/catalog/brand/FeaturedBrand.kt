/*
 * Holds the featured brand ids for one country, plus extra string data. Both are exposed through
 * getters that wrap the private fields Gson fills on each read.
 */
package com.bratelor.core.restclient.model.catalog.brand

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class FeaturedBrand(
    @SerializedName("country")
    val country: String,
    @SerializedName("brandIds")
    private val _brandIds: List<String>,
    @SerializedName("additionalData")
    private val _additionalData: Map<String, String>
) : Serializable {
    val additionalData get() = MapUtil.toImmutableMap(_additionalData)
    val brandIds get() = ListUtil.toImmutableList(_brandIds)

    /**
     * Pins the Java serialization version so stored instances stay readable while the fields keep
     * the same shape.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
