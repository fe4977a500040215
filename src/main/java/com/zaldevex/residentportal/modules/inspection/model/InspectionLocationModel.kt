package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * One location of an inspection with its problems. The draft is also kept in preferences as this
 * model's JSON, with the signature on the first location.
 */
class InspectionLocationModel {

    @Expose
    @SerializedName("id")
    var id: String? = ""
    @Expose
    @SerializedName("name")
    var name: String? = ""
    @Expose
    @SerializedName("property_unit_maintenance_location_id")
    var propertyUnitMaintenanceLocationId: Any? = null
    @Expose
    @SerializedName("problems")
    var problems: List<ProblemModel> = emptyList()
    @Expose
    @SerializedName("signature")
    var signature: String? = ""

    val propertyUnitMaintenanceLocationIdValue: String
        get() = propertyUnitMaintenanceLocationId.parseStringValue()
}
