/*
 * Holds a university picklist entry, an ID and a name, read from JSON by Gson. Each getter returns
 * its field passed through parseStringValue, and both fields default to empty strings.
 */
package com.zaldevex.residentportal.modules.profile.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class UniversityModel : Serializable {

    @Expose
    @SerializedName("picklist_id")
    var picklistId: String = ""

    fun getPickListIDValue(): String {
        return picklistId.parseStringValue()
    }

    @Expose
    @SerializedName("name")
    var name: String = ""

    fun getNameValue(): String {
        return name.parseStringValue()
    }
}
