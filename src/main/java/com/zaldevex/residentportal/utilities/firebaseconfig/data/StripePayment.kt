package com.zaldevex.residentportal.utilities.firebaseconfig.data

import com.google.gson.annotations.SerializedName

/**
 * The feature flag defaults to false rather than null. When a key is absent from the Firebase
 * JSON, the client lists stay empty instead of null.
 */
data class StripePayment(
    // Flag to enable/disable the Stripe payment feature for all clients
    @SerializedName("is_feature_enabled_for_all") var isFeatureEnabledForAll: Boolean? = false,
    // Minimum supported app version for this feature
    @SerializedName("minimum_supported_app_version") var minimumSupportedAppVersion: String? = "",
    // List of clients for which this payment feature is supported
    @SerializedName("supported_clients") var specificSupportedClients: ArrayList<String> = arrayListOf(),
    // List of clients for which this feature is not supported
    @SerializedName("not_supported_clients") var notSupportedClients: ArrayList<String> = arrayListOf(),

    )
