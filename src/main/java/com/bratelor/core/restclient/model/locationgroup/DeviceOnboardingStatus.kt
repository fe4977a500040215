/*
 * Lists the two onboarding outcomes, mapped by Gson from the JSON strings FAILED and SUCCESS.
 */
package com.bratelor.core.restclient.model.locationgroup

import com.google.gson.annotations.SerializedName

enum class DeviceOnboardingStatus {
    @SerializedName("FAILED")
    FAILED,
    @SerializedName("SUCCESS")
    SUCCESS
}
