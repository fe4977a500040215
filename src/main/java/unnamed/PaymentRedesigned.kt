/*
 * Maps four JSON keys through Gson: a version string, an enable flag and two lists of strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so it can be built without arguments.
 */
data class PaymentRedesigned(
    @SerializedName("minimum_supported_app_version") var minimumSupportedAppVersion: String? = "",
    @SerializedName("is_enable") var isEnable: Boolean? = false,
    @SerializedName("support_only_specific_clients") var supportOnlySpecificClients: ArrayList<String?> = arrayListOf(),
    @SerializedName("not_supported_clients") var notSupportedClients: ArrayList<String?> = arrayListOf()
)
