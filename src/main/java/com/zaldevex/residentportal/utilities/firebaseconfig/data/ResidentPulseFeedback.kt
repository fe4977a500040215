/*
 * Holds resident pulse feedback switches, version limits and client rules, each field bound by
 * SerializedName to a snake_case JSON key.
 */
package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves isEnable null and each list
 * empty.
 */
data class ResidentPulseFeedback(
    // Enable/disable status from Firebase
    @SerializedName("is_enable") var isEnable: Boolean? = null,

    @SerializedName("minimum_supported_app_version") var minimumSupportedAppVersion: String? = null,
    @SerializedName("excluded_app_versions") var excludedAppVersions: ArrayList<String> = ArrayList(),

    // Client-specific rules
    @SerializedName("support_only_specific_clients") var supportOnlySpecificClients: ArrayList<String> = ArrayList(),
    @SerializedName("not_supported_clients") var notSupportedClients: ArrayList<String> = ArrayList()
)
