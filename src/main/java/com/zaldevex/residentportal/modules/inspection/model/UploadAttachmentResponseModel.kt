/*
 * Gson result of an attachment upload, echoing the inspection, problem and response ids with the
 * new attachment ids.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadAttachmentResponseModel {
    @Expose
    @SerializedName("inspection_id")
    var inspectionId: Int = -1
    @Expose
    @SerializedName("problem_id")
    var problemId: Int = -1
    @Expose
    @SerializedName("response_id")
    var responseId: Int = -1
    /**
     * Empty when the key is absent; its order comes from the JSON array.
     */
    @Expose
    @SerializedName("attachment_ids")
    var attachmentIds: List<Int> =  emptyList()
}
