/*
 * Holds one device onboarding guide as Gson reads it from JSON, with each property bound to its
 * JSON key by SerializedName. Scalar values are public properties. The map and list values are
 * private and reach callers only through getters that pass them to MapUtil or ListUtil. Instances
 * are Java Serializable.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import org.joda.time.DateTime
import java.io.Serializable

data class DeviceGuide(
    @SerializedName("id")
    val id: String,
    @SerializedName("mnId")
    val mnId: String,
    @SerializedName("setupId")
    val setupId: String,
    @SerializedName("osType")
    val osType: DeviceGuideOsType,
    @SerializedName("compatibleAppVersions")
    private val _compatibleAppVersions: Map<DeviceGuideOsType, String>,
    @SerializedName("releaseStatus")
    val releaseStatus: OnboardingReleaseStatus,
    @SerializedName("visibilityType")
    val partner: Partner,
    @SerializedName("updatedDate")
    val updatedDate: DateTime,

    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("catalogProductId")
    val catalogProductId: String? = null,
    @SerializedName("catalogAppId")
    val catalogAppId: String? = null,
    @SerializedName("deviceName")
    val deviceName: String? = null,
    @SerializedName("defaultImage")
    val defaultImage: String? = null,
    @SerializedName("schemaVersion")
    val schemaVersion: String? = null,
    @SerializedName("localizations")
    private val _localizations: Map<String, DeviceGuideLocalization>? = null,
    @SerializedName("contents")
    private val _resources: List<DeviceGuideResource>? = null,
    @SerializedName("additionalData")
    private val _additionalData: Map<String, String>? = null
) : Serializable {

    /**
     * The getters below follow the same pattern: each hands its private field to MapUtil or
     * ListUtil and returns the nullable result.
     */
    fun getAdditionalData(): Map<String, String>? = MapUtil.toImmutableMap(_additionalData)

    fun getCompatibleAppVersions(): Map<DeviceGuideOsType, String>? = MapUtil.toImmutableMap(_compatibleAppVersions)

    fun getLocalizations(): Map<String, DeviceGuideLocalization>? = MapUtil.toImmutableMap(_localizations)

    fun getResources(): List<DeviceGuideResource>? = ListUtil.toImmutableList(_resources)

    /**
     * Wire value PUBLIC maps to ANY. UNKNOWN has no SerializedName, and Enumerable names unknown
     * as the default.
     */
    @Enumerable(defaultName = "unknown")
    enum class Partner { @SerializedName("PUBLIC") ANY, @SerializedName("AMX") AMX, @SerializedName("VODAFONE") VODAFONE, UNKNOWN }

    companion object {
        /**
         * Pinned so that Java serialization stays compatible. Changing it makes guides serialized
         * earlier fail to deserialize.
         */
        private const val serialVersionUID = 1L
    }
}
