/*
 * Describes an onboarding device's discovery data: identifiers, OS type, names, images, release
 * state, per-OS compatible app versions, localizations and resources. Gson fills the fields from
 * the annotated keys; note that "visibilityType" feeds partner and "contents" feeds the resource
 * list. The three collections are private and reach callers only through getters that pass them
 * through MapUtil or ListUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.onboarding.device.request.OnboardingDataPartnerFilter
import com.bratelor.core.util.ListUtil
import com.bratelor.core.util.MapUtil
import java.io.Serializable
import org.joda.time.DateTime

/**
 * DTO used to transfer the discovery data (names, images, localizations and resources) for an onboarding device.
 */
data class DiscoveryData(
        @SerializedName("id")
        val id: String, // non-null

        @SerializedName("mnId")
        val mnId: String, // non-null

        @SerializedName("setupId")
        val setupId: String, // non-null

        @SerializedName("osType")
        val osType: OnboardingDataOsType, // non-null

        @SerializedName("deviceName")
        val deviceName: String, // non-null

        @SerializedName("defaultImage")
        val defaultImage: String? = null, // nullable

        @SerializedName("discoverIconUrl")
        val discoverIconUrl: String? = null, // nullable

        @SerializedName("visibilityType")
        val partner: OnboardingDataPartnerFilter, // non-null

        @SerializedName("compatibleAppVersions")
        private val _compatibleAppVersions: Map<OnboardingDataOsType, String>, // non-null

        @SerializedName("schemaVersion")
        val schemaVersion: String? = null, // nullable

        @SerializedName("updatedDate")
        val updatedDate: DateTime, // non-null

        @SerializedName("releaseStatus")
        val releaseStatus: OnboardingReleaseStatus, // non-null

        @SerializedName("localizations")
        private val _localizations: Map<String, DiscoveryDataLocalization>? = null, // nullable

        @SerializedName("contents")
        private val _resources: List<DiscoveryDataResource>? = null // nullable
) : Serializable {

    /**
     * Passes the stored map through MapUtil.toImmutableMap instead of returning the field itself.
     */
    fun getCompatibleAppVersions(): Map<OnboardingDataOsType, String> =
            MapUtil.toImmutableMap(_compatibleAppVersions)

    /**
     * The backing field may be null when the payload omits "localizations", yet the declared
     * return type is non-null, so callers need no null check.
     */
    fun getLocalizations(): Map<String, DiscoveryDataLocalization> =
            MapUtil.toImmutableMap(_localizations)

    /**
     * The backing field holds the "contents" array and may be null, but this getter's return type
     * is non-null.
     */
    fun getResources(): List<DiscoveryDataResource> =
            ListUtil.toImmutableList(_resources)

    companion object {
        // Changing this value makes previously serialized instances fail to deserialize.
        private const val serialVersionUID: Long = 1L
    }
}
