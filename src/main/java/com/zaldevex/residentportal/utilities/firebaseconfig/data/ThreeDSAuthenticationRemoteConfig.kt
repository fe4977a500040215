package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName

/**
 * Kotlin generates a no-argument constructor when every parameter has a default, so absent keys
 * keep these values. An explicit JSON null still overwrites them, even on the list fields.
 */
data class ThreeDSAuthenticationRemoteConfig(
    // Enable/disable status from Firebase
    @SerializedName("is_enable") var isEnable: Boolean? = false,

    // minimum supported app version
    @SerializedName("minimum_supported_app_version") var minimumSupportedAppVersion: String? = "",

    // excluded app versions
    @SerializedName("excluded_app_versions") var excludedAppVersions: ArrayList<String> = arrayListOf(),

    // List of clients for which this feature is supported
    @SerializedName("support_only_specific_clients") var supportOnlySpecificClients: ArrayList<String> = arrayListOf(),

    // List of clients for which this feature is not supported
    @SerializedName("not_supported_clients") var notSupportedClients: ArrayList<String> = arrayListOf(),
)
