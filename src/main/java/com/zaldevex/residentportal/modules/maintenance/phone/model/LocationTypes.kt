package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * A location type of the maintenance settings; locations name their type by this id.
 */
class LocationTypes : Serializable {
    @Expose
    @SerializedName("id")
    var id: Any? = null

    @Expose
    @SerializedName("name")
    var name: String? = ""

    val idStringValue: String get() = id.parseStringValue()

    val locationTypeNameStringValue: String get() = name.parseStringValue()
}
