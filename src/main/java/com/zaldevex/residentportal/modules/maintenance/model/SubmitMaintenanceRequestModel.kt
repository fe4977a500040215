/*
 * Wraps one MaintenanceRequest under the JSON key "maintenance_request"; it stays null until a
 * caller assigns it.
 */
package com.zaldevex.residentportal.modules.maintenance.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SubmitMaintenanceRequestModel {
    @SerializedName("maintenance_request")
    @Expose
    var maintenanceRequest: MaintenanceRequest? = null
}
