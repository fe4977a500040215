/*
 * Has the same four JSON keys and types as PaymentRedesigned, mapped through Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Defaults are an empty string, false and empty lists, but the nullable types still allow null.
 */
data class ValueChunk1(
    @SerializedName("minimum_supported_app_version") var minimumSupportedAppVersion: String? = "",
    @SerializedName("is_enable") var isEnable: Boolean? = false,
    @SerializedName("support_only_specific_clients") var supportOnlySpecificClients: ArrayList<String?> = arrayListOf(),
    @SerializedName("not_supported_clients") var notSupportedClients: ArrayList<String?> = arrayListOf()
)
