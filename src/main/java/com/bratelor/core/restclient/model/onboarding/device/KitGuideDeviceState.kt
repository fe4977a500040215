/*
 * Lists the setup stages that a device page or instruction can belong to, matched to upper-case
 * JSON names.
 */
package com.bratelor.core.restclient.model.onboarding.device

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.internal.gson.enumerable.Enumerable

@Enumerable(defaultName = "unknown")
enum class KitGuideDeviceState {
    @SerializedName("PREPARE") PREPARE,
    @SerializedName("CONNECTING") CONNECTING,
    @SerializedName("REGISTERING") REGISTERING,
    @SerializedName("DONE") DONE,
    UNKNOWN
}
