/*
 * Parsed as the result of ComelitActivationCodeResponse; settings defaults to an empty
 * ActivationCodeSettings, other fields to null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class ComelitResult(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("settings")
    var settings: ActivationCodeSettings? = ActivationCodeSettings(),
    @SerializedName("residentToken")
    var residentToken: String? = null
)
