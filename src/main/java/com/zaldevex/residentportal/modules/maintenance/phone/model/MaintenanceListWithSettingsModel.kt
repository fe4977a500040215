package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response of the maintenance list call: the resident's requests and the property's settings.
 */
class MaintenanceListWithSettingsModel : Serializable {
    @Expose
    @SerializedName("list")
    var list: List? = null

    @Expose
    @SerializedName("settings")
    var settings: Settings? = null
}
