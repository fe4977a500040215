package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName

/**
 * Data class to hold transfermate_feature_flag values from Firebase
 */
data class TransferMateFeatureFlag(
    @SerializedName("is_enable")
    var isEnable: Boolean? = false,

    @SerializedName("minimum_supported_app_version")
    var minimumSupportedAppVersion: String? = "",

    @SerializedName("excluded_app_versions")
    var excludedAppVersions: ArrayList<String> = ArrayList(),

    @SerializedName("support_only_specific_clients")
    var supportOnlySpecificClients: ArrayList<String> = ArrayList(),

    @SerializedName("not_supported_clients")
    var notSupportedClients: ArrayList<String> = ArrayList()
)
