/*
 * Request body for maintenance feedback, sent with snake_case keys; each field defaults to an
 * empty string, so unset values go out as "".
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitMaintenanceFeedbackRequest {
    @Expose
    @SerializedName("maintenance_request_id")
    var maintenanceRequestId: String = ""

    @Expose
    @SerializedName("maintenance_request_response_type_id")
    var maintenanceRequestResponseTypeId: String = ""

    @Expose
    @SerializedName("response_text")
    var responseText: String = ""
}
