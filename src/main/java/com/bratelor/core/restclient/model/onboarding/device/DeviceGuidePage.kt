/*
 * Describes one guide page: its type and progress type strings, its steps and the ids of the
 * troubleshooting entries tied to it. Both lists are exposed through getters that wrap them with
 * ListUtil.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.util.ListUtil
import java.io.Serializable

data class DeviceGuidePage(
        @SerializedName("type") val type: String,
        @SerializedName("progressType") val progressType: String,
        @SerializedName("steps") private val _steps: List<DeviceGuideStep>,
        @SerializedName("troubleshootingIds") private val _helpGuideIds: List<String>? = null
) : Serializable {

    /**
     * The constructor parameter is non-null, but this getter is typed nullable, so callers must
     * still handle null.
     */
    val steps: List<DeviceGuideStep>? get() = ListUtil.toImmutableList(_steps)

    val helpGuideIds: List<String>? get() = ListUtil.toImmutableList(_helpGuideIds)

    companion object {

        private const val serialVersionUID = 1L
    }
}
