/*
 * Holds one catalog category as Gson reads it from JSON, with each field tied to its JSON key by
 * @SerializedName. The map and list fields stay private and are reached only through getters that
 * pass them to MapUtil or ListUtil on each read. The localizations map holds CategoryLocalization
 * values by string key.
 */
package com.bratelor.core.restclient.model.catalog.category

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.ReleaseStatus
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable

data class Category(

    @SerializedName("categoryId")
    val categoryId: String,

    @SerializedName("internalName")
    val internalName: String,

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("releaseStatus")
    val releaseStatus: ReleaseStatus,

    @SerializedName("parentCategoryId")
    val parentCategoryId: String? = null,

    @SerializedName("additionalData")
    private val _additionalData: Map<String, String>,

    @SerializedName("localizations")
    private val _localizations: Map<String, CategoryLocalization>,

    @SerializedName("requiredServices")
    private val _requiredServices: List<String>,

    @SerializedName("excludeServices")
    private val _excludeServices: List<String>

) : Serializable {

    /**
     * Computed on every access rather than stored, so the private field is the only state and the
     * one that data-class equality and hashing compare.
     */
    val additionalData: Map<String, String> get() = MapUtil.toImmutableMap(_additionalData)

    val localizations: Map<String, CategoryLocalization> get() = MapUtil.toImmutableMap(_localizations)

    val requiredServices: List<String> get() = ListUtil.toImmutableList(_requiredServices)

    val excludeServices: List<String> get() = ListUtil.toImmutableList(_excludeServices)

    companion object {
        private const val serialVersionUID = 1L
    }
}
