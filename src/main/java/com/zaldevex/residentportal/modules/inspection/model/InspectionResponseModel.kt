package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Settings stays null when the key is absent.
 */
class InspectionResponseModel {
    @Expose
    @SerializedName("settings")
    var settings: Settings? =null

    @Expose
    @SerializedName("inspections")
    var inspections: List<Inspection> = emptyList()

}
