/*
 * Gson fills the read-only maintenanceModel from the "maintenance_request" key, leaving it null
 * when that key is absent.
 */
package com.zaldevex.residentportal.modules.maintenance.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SubmitMaintenanceResponseModel {
    @SerializedName("maintenance_request")
    @Expose
    val maintenanceModel: MaintenanceModel? = null
}
