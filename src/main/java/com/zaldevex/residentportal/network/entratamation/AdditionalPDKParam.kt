/*
 * Carries an optional PDK panel id, serialized under the key pdk_panel_id.
 */
package com.zaldevex.residentportal.network.entratamation

import com.google.gson.annotations.SerializedName

data class AdditionalPDKParam(
    @SerializedName("pdk_panel_id")
    var pdkPanelId: String? = null
)
