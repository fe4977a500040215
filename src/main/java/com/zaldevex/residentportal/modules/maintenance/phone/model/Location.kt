/*
 * Describes a maintenance location within a unit, together with its nested problems and a location
 * type id. Accessor properties return parsed string forms of the type id, the name and the id.
 * They use the same JvmName pattern as the other models, so each property and its explicit get
 * function can coexist.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class Location : Serializable {
    @Expose
    @SerializedName("property_unit_maintenance_location_id")
    var propertyUnitMaintenanceLocationId: String? = null

    @Expose
    @SerializedName("id")
    var id: Int = -1

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("problems")
    var problems: kotlin.collections.List<Problem> = emptyList()

    @Expose
    @SerializedName("maintenance_location_type_id")
    var locationTypeId: String = ""

    @get:JvmName("locationTypeIdStringValue") val locationTypeIdStringValue: String get() = getLocationTypeIdStringValue()
    fun getLocationTypeIdStringValue(): String {
        return locationTypeId.parseStringValue()
    }

    @get:JvmName("locationNameStringValue") val locationNameStringValue: String get() = getLocationNameStringValue()
    fun getLocationNameStringValue(): String {
        return name.parseStringValue()
    }

    @get:JvmName("idStringValue") val idStringValue: String get() = getIdStringValue()
    fun getIdStringValue(): String {
        return id.parseStringValue()
    }

    /**
     * Returns the stored id only when it is non-null and passes isValidString, and an empty string
     * otherwise; unlike the other accessors it does not go through parseStringValue.
     */
    val propertyUnitMaintenanceLocationIdValue: String
        get() {
        val value = propertyUnitMaintenanceLocationId
        return if (value != null && value.isValidString()) {
            value
        } else ""
    }

}
