/*
 * Gson model of one maintenance problem choice: its id and name, whether a priority may be picked,
 * a default priority id and a list of maintenance location ids.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Problem : Serializable {
    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    /**
     * This stays true unless the JSON says otherwise.
     */
    @Expose
    @SerializedName("allow_priority_select")
    var allowPrioritySelect: Boolean = true

    @Expose
    @SerializedName("default_priority_id")
    var defaultPriorityId: String? = null

    /**
     * The list starts empty when the key is absent.
     */
    @Expose
    @SerializedName("maintenance_location_ids")
    var maintenanceLocationIdsList: kotlin.collections.List<String> = emptyList()
}
