/*
 * Holds a Gson-mapped record with the same five JSON keys and property types as
 * ELIChatBotRemoteConfig, each bound through @SerializedName.
 */
package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName

/**
 * The defaults are false, an empty string and empty lists, and the minimum version is kept as a
 * plain String rather than parsed into numbers.
 */
data class FlexPaymentsFeatureFlag(
    @SerializedName("is_enable") var isEnable: Boolean? = false,
    @SerializedName("minimum_supported_app_version") var minimumSupportedAppVersion: String? = "",

    @SerializedName("excluded_app_versions") var excludedAppVersions: ArrayList<String> = arrayListOf(),
    @SerializedName("support_only_specific_clients") var supportOnlySpecificClients: ArrayList<String> = arrayListOf(),

    @SerializedName("not_supported_clients") var notSupportedClients: ArrayList<String> = arrayListOf()
)
