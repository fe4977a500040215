/*
 * Groups one localized device guide: a display name plus its pages, troubleshooting entries and
 * error contents. Gson fills the private lists from the JSON keys, and callers read them only
 * through getters that wrap each list with ListUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class DeviceGuideLocalization(
        @SerializedName("displayName") val displayName: String? = null,
        @SerializedName("pages") private val _pages: List<DeviceGuidePage>? = null,
        @SerializedName("troubleShootings") private val _helpGuides: List<DeviceGuideHelp>? = null,
        @SerializedName("errorContents") private val _errorContents: List<DeviceGuideErrorContent>? = null
) : Serializable {

    val pages: List<DeviceGuidePage>? get() = ListUtil.toImmutableList(_pages)

    /**
     * This comes from the JSON key troubleShootings, not helpGuides. DeviceGuidePage lists
     * troubleshootingIds, and each DeviceGuideHelp carries an id field.
     */
    val helpGuides: List<DeviceGuideHelp>? get() = ListUtil.toImmutableList(_helpGuides)

    val errorContents: List<DeviceGuideErrorContent>? get() = ListUtil.toImmutableList(_errorContents)

    companion object {

        private const val serialVersionUID = 1L
    }
}
