/*
 * Gson shape of the inspection returned in SaveInspectionResponseModel: scheduling and signature
 * dates, status, review flags and its responses. Every field has a non-null default, so an absent
 * key keeps that default.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveInspection {

 @Expose
 @SerializedName("id")
 var id: Int = -1
 @Expose
 @SerializedName("name")
 var name: String = ""
 @Expose
 @SerializedName("scheduled_date")
 var scheduledDate: String = ""
 @Expose
 @SerializedName("due_date")
 var dueDate: String = ""
 @Expose
 @SerializedName("signature_datetime")
 var signatureDatetime: String = ""
 @Expose
 @SerializedName("inspected_on")
 var inspectedOn: String = ""
 /**
  * -1 stands for no signature file id received.
  */
 @Expose
 @SerializedName("signature_file_id")
 var signatureFileId: Int = -1
 @Expose
 @SerializedName("reviewed_on")
 var reviewedOn: String = ""
 @Expose
 @SerializedName("status")
 var status: String = ""

 /**
  * Stays empty, not null, when the key is missing.
  */
 @Expose
 @SerializedName("inspection_responses")
 var inspectionResponses: List<InspectionResponse> =  emptyList()

 @Expose
 @SerializedName("is_staff_inspection")
 var isStaffInspection: Boolean = false


 @Expose
 @SerializedName("review_complete")
 var reviewComplete: Boolean = false

}
