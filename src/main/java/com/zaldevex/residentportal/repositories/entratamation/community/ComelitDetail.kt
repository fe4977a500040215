/*
 * Gson reads status and settings; settings defaults to an empty ComelitSettings when the JSON
 * omits it.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

import com.google.gson.annotations.SerializedName

data class ComelitDetail(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("settings")
    var settings: ComelitSettings? = ComelitSettings()
)
