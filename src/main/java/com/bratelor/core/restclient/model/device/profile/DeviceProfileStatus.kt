/*
 * Lifecycle states of a device profile, which Gson writes as uppercase names.
 */
package com.bratelor.core.restclient.model.device.profile

import com.google.gson.annotations.SerializedName

enum class DeviceProfileStatus
{
    @SerializedName("DEVELOPMENT")
    DEVELOPMENT,

    @SerializedName("PUBLISHED")
    PUBLISHED
}
