/*
 * Inspection options that Gson reads into InspectionResponseModel.settings.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Settings {


 @Expose
 @SerializedName("allow_past_due_inspections")
 var allowPastDueInspections: Boolean = false

 /**
  * Nullable, so callers must treat null as well as false.
  */
 @Expose
 @SerializedName("require_photo_for_failed_resident_inspection_items")
 var requirePhotoForFailedResidentInspectionItems: Boolean? = false

}
