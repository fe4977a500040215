/*
 * Product holds one catalog product as Gson reads it from JSON, with each field bound to its JSON
 * key by @SerializedName. Collection fields land in private underscore-named constructor
 * properties. The public getters below hand them out through MapUtil.toImmutableMap or
 * ListUtil.toImmutableList, computed on every read with nothing cached. Two getters also normalize
 * data: one defaults the visibility type and one converts hub type strings.
 */
package com.bratelor.core.restclient.model.catalog.product

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.catalog.ReleaseStatus
import com.bratelor.core.restclient.model.hub.StHubType
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and toString come from the constructor properties, so
 * the private raw collections take part in equality while the derived getters do not.
 */
data class Product(
    @SerializedName("productId")
    val productId: String,

    @SerializedName("additionalData")
    private val _additionalData: Map<String, String>,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("brandId")
    val brandId: String? = null,

    @SerializedName("catalogVisibilityType")
    private val _catalogVisibilityType: CatalogVisibilityType? = null,

    @SerializedName("categoryIds")
    private val _categoryIds: List<String>,

    @SerializedName("capabilities")
    private val _capabilities: Map<String, String>,

    @SerializedName("commerceInfo")
    private val _commerceInfo: Map<String, CommerceInfo>,

    @SerializedName("countries")
    private val _countries: List<String>,

    @SerializedName("gatewaySsids")
    private val _gatewaySsids: List<String>,

    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("originalGroupId")
    val originalGroupId: String? = null,

    @SerializedName("hubTypes")
    private val _hubTypes: List<String>,

    @SerializedName("image")
    private val _image: Map<String, String>,

    @SerializedName("importedMetadata")
    private val _importedMetadata: Map<String, ImportedMetadata>,

    @SerializedName("manufacturerIds")
    private val _manufacturerIds: List<String>,

    @SerializedName("mnid")
    val mnid: String? = null,

    @SerializedName("modelCode")
    val modelCode: String? = null,

    @SerializedName("modelName")
    val modelName: String? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("localizations")
    private val _localizations: Map<String, ProductLocalization>,

    @SerializedName("ocfType")
    val ocfType: String? = null,

    @SerializedName("protocol")
    val protocol: String? = null,

    @SerializedName("releaseDate")
    val releaseDate: String? = null,

    @SerializedName("releaseStatus")
    val releaseStatus: ReleaseStatus,

    @SerializedName("requiredServices")
    private val _requiredServices: List<String>,

    @SerializedName("excludeServices")
    private val _excludeServices: List<String>,

    @SerializedName("setupAppIds")
    private val _setupAppIds: List<String>,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("specification")
    private val _specification: Map<String, String>,

    @SerializedName("tags")
    private val _tags: List<String>,

    @SerializedName("url")
    private val _url: Map<String, String>,
) : Serializable {

    // Java serialization checks this number when reading a stored instance; changing it makes
    // previously serialized Product objects fail to deserialize.
    companion object {
        /**
         * Class version.
         */
        private const val serialVersionUID: Long = 1L
    }

    // Each access passes the raw map to MapUtil.toImmutableMap anew, as the other map getters
    // below do.
    val additionalData: Map<String, String>
        get() = MapUtil.toImmutableMap(_additionalData)

    val capabilities: Map<String, String>
        get() = MapUtil.toImmutableMap(_capabilities)

    // Only a null raw value is replaced, so callers always get a non-null CatalogVisibilityType,
    // with UNKNOWN standing for a key that was absent or null in the JSON.
    val catalogVisibilityType: CatalogVisibilityType
        get() = _catalogVisibilityType ?: CatalogVisibilityType.UNKNOWN

    // Like the other list getters, this passes the raw list to ListUtil.toImmutableList on every
    // read.
    val categoryIds: List<String>
        get() = ListUtil.toImmutableList(_categoryIds)

    val commerceInfo: Map<String, CommerceInfo>
        get() = MapUtil.toImmutableMap(_commerceInfo)

    val countries: List<String>
        get() = ListUtil.toImmutableList(_countries)

    val excludeServices: List<String>
        get() = ListUtil.toImmutableList(_excludeServices)

    val gatewaySsids: List<String>
        get() = ListUtil.toImmutableList(_gatewaySsids)

    // Conversion runs before distinct, so duplicates are judged on StHubType values and first-seen
    // order is kept. For example, raw ["x", "x", "y"] gives at most two entries, and only one if
    // StHubType.from maps "x" and "y" to the same value.
    val hubTypes: List<StHubType>
        get() = ListUtil.toImmutableList(
            _hubTypes
                .map { StHubType.from(it) }
                .distinct(),
        )

    val image: Map<String, String>
        get() = MapUtil.toImmutableMap(_image)

    // Values are ImportedMetadata objects that Gson builds from each JSON entry; only the map
    // itself goes through MapUtil, not its values.
    val importedMetadata: Map<String, ImportedMetadata>
        get() = MapUtil.toImmutableMap(_importedMetadata)

    val localizations: Map<String, ProductLocalization>
        get() = MapUtil.toImmutableMap(_localizations)

    val manufacturerIds: List<String>
        get() = ListUtil.toImmutableList(_manufacturerIds)

    val requiredServices: List<String>
        get() = ListUtil.toImmutableList(_requiredServices)

    val setupAppIds: List<String>
        get() = ListUtil.toImmutableList(_setupAppIds)

    val specification: Map<String, String>
        get() = MapUtil.toImmutableMap(_specification)

    val tags: List<String>
        get() = ListUtil.toImmutableList(_tags)

    // Like every getter here, this reads _url afresh on each call rather than keeping a converted
    // copy.
    val url: Map<String, String>
        get() = MapUtil.toImmutableMap(_url)
}
