/*
 * Holds a maintenance location read by Gson, with its type id, unit location id and the problems
 * allowed there. The raw fields keep the JSON values. Each *Value property reads them through
 * parseStringValue, and listOfProblem reads them through parseList, so display code can read one
 * accessor per field.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * A location with the problems that can be reported for it.
 */
class LocationProblem : Serializable {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("maintenance_location_type_id")
    var locationTypeId: String = ""

    @Expose
    @SerializedName("property_unit_maintenance_location_id")
    var propertyUnitMaintenanceLocationId: String? = null

    val propertyUnitMaintenanceLocationIdValue: String
        get() = propertyUnitMaintenanceLocationId.parseStringValue()

    @Expose
    @SerializedName("problems")
    var problems: kotlin.collections.List<Problem> = emptyList()

    val idStringValue: String
        get() = id.parseStringValue()

    val locationNameStringValue: String
        get() = name.parseStringValue()

    val locationTypeIdStringValue: String
        get() = locationTypeId.parseStringValue()

    val listOfProblem: kotlin.collections.List<Problem>
        get() = problems.parseList()
}
