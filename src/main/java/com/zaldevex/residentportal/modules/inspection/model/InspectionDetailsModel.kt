/*
 * Wrapper that Gson fills from a body whose inspection key holds a DetailsInspectionModel.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InspectionDetailsModel {
    @Expose
    @SerializedName("inspection")
    var inspection: DetailsInspectionModel? = null
}
