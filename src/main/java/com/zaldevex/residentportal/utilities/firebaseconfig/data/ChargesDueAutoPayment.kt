/*
 * Holds a settings record mapped by Gson, with each snake_case JSON key bound to a mutable
 * property through @SerializedName.
 */
package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName

/**
 * Both client lists are typed non-null and default to empty, while the enable flag and the version
 * string are nullable.
 */
data class ChargesDueAutoPayment(
    @SerializedName("is_feature_enabled_for_all") var isFeatureEnabledForAll: Boolean? = false,
    @SerializedName("minimum_supported_app_version") var minimumSupportedAppVersion: String? = "",
    @SerializedName("supported_clients") var specificSupportedClients: ArrayList<String> = arrayListOf(),
    @SerializedName("not_supported_clients") var notSupportedClients: ArrayList<String> = arrayListOf()
)
