/*
 * Gson fills this from the JSON keys cid, property_id and settings, and any missing key leaves 0,
 * 0 or null.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomebodySettingsResponse(
    @SerializedName("cid") @Expose val cid: Int = 0,
    @SerializedName("property_id") @Expose val propertyId: Int = 0,
    @SerializedName("settings") @Expose val settings: HomebodySettings? = null,
)
