/*
 * Holds one brand record parsed from the catalog by Gson. Raw collection and status fields stay
 * private and are read through getters that wrap or convert them on every access rather than
 * caching the result.
 */
package com.bratelor.core.restclient.model.catalog.brand

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.ReleaseStatus
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable

/**
 * As a data class, its equals, hashCode and toString also cover the private raw fields, because
 * every constructor property counts.
 */
data class Brand(
    @SerializedName("brandId")
    val brandId: String,
    @SerializedName("internalName")
    val internalName: String,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("releaseStatus")
    private val _releaseStatus: String,
    @SerializedName("additionalData")
    private val _additionalData: Map<String, String>? = null,
    @SerializedName("localizations")
    private val _localizations: Map<String, BrandLocalization>? = null,
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("originalGroupId")
    val originalGroupId: String? = null,
    @SerializedName("requiredServices")
    private val _requiredServices: List<String>? = null,
    @SerializedName("excludeServices")
    private val _excludeServices: List<String>? = null
) : Serializable {
    /**
     * Each of these getters calls its util again on every read, so two reads can return different
     * wrapper objects.
     */
    val additionalData get() = MapUtil.toImmutableMap(_additionalData)
    val requiredServices get() = ListUtil.toImmutableList(_requiredServices)
    val excludeServices get() = ListUtil.toImmutableList(_excludeServices)
    val localizations get() = MapUtil.toImmutableMap(_localizations)
    val releaseStatus get() = ReleaseStatus.from(_releaseStatus)

    companion object {
        private const val serialVersionUID = 1L
    }
}
