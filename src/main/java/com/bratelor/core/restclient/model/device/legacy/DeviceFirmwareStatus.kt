/*
 * Holds a device's firmware state, read from JSON by Gson. Each SerializedName gives the JSON key.
 * Every field except supported may be absent, so callers must null-check the rest.
 */
package com.bratelor.core.restclient.model.device.legacy

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable
import java.io.Serializable

data class DeviceFirmwareStatus(
    @SerializedName("supported")
    val supported: Boolean,

    @SerializedName("updateAvailable")
    val updateAvailable: UpdateAvailability?,

    @SerializedName("lastCheckedDate")
    val lastChecked: Long?,

    @SerializedName("lastUpdatedDate")
    val lastUpdated: Long?,

    @SerializedName("currentVersion")
    val currentVersion: String?,

    @SerializedName("targetVersion")
    val targetVersion: String?
) : Serializable {
    /**
     * Each constant is written and read as its own name, through its SerializedName.
     */
    @Enumerable(defaultName = "UNKNOWN")
    enum class UpdateAvailability {
        @SerializedName("YES")
        YES,
        @SerializedName("NO")
        NO,
        @SerializedName("UNKNOWN")
        UNKNOWN;
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
