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
    @SerializedName("problems")
    var problems: kotlin.collections.List<Problem> = emptyList()

    fun getIdStringValue(): String = id.parseStringValue()

    fun getLocationNameStringValue(): String = name.parseStringValue()

    fun getLocationTypeIdStringValue(): String = locationTypeId.parseStringValue()

    fun getListOfProblem(): kotlin.collections.List<Problem> = problems.parseList()
}
