/*
 * Gson row for one inspection in InspectionResponseModel.inspections, carrying its id, staff flag,
 * name, dates and status.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Inspection {
    /**
     * Defaults to null rather than -1, so a missing id can be detected.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = null
    /**
     * Non-null Kotlin type, but a JSON null still reaches it through Gson.
     */
    @Expose
    @SerializedName("is_staff_inspection")
    var isStaffInspection: Boolean  = false
    @Expose
    @SerializedName("name")
    var name: String? = ""
    @Expose
    @SerializedName("inspection_due_date")
    var dueDate: String? = ""
    @Expose
    @SerializedName("reviewed_on")
    var reviewedOn: String? = ""
    @Expose
    @SerializedName("inspected_on")
    var inspectedOn: String? = ""
    @Expose
    @SerializedName("status")
    var status: String? = ""

}
