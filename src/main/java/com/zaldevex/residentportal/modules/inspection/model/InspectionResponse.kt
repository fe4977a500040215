/*
 * Gson row for one entry of SaveInspection.inspectionResponses, linking a response id to its
 * problem id.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InspectionResponse {

 @Expose
 @SerializedName("id")
 var id: Int = -1

 @Expose
 @SerializedName("problem_id")
 var problemId: Int = -1

 /**
  * Null means the key was absent, unlike false.
  */
 @Expose
 @SerializedName("is_failed")
 var isFailed: Boolean? = null


}
