package com.zaldevex.residentportal.modules.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson keeps these values
 * for absent keys: Cynefen on, all others off.
 */
data class CommunityAccessDetails(
    @SerializedName("bmx")
    @Expose
    var isBmxEnabled: Boolean = false,

    @SerializedName("cynefen")
    @Expose
    var isCynefenEnabled: Boolean = true,

    @SerializedName("stratis")
    @Expose
    var isStratisEnabled: Boolean = false,

    @SerializedName("salto_ks")
    @Expose
    var isSaltoKSEnabled: Boolean = false,

    @SerializedName("pdk")
    @Expose
    var isPDKEnabled: Boolean = false,

    @SerializedName("smart_rent")
    @Expose
    var isSmartRentEnabled: Boolean = false,

    @SerializedName("comelit")
    @Expose
    var isComelitEnabled: Boolean = false,

    @SerializedName("salto_space")
    @Expose
    var isSaltoSpaceEnabled: Boolean = false,
)
