package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * One problem of an inspection location. A null isFailed means it is not answered yet; the
 * attachment model holds the photos picked on this device.
 */
class ProblemModel {

    @Expose
    @SerializedName("id")
    var id: String? = ""
    @Expose
    @SerializedName("response_id")
    var responseId: String? = ""
    @Expose
    @SerializedName("name")
    var name: String? = ""
    @Expose
    @SerializedName("notes")
    var notes: String? = ""
    @Expose
    @SerializedName("is_failed")
    var isFailed: Boolean? = null
    @Expose
    @SerializedName("attachment_ids")
    var attachmentIds: List<Int> = emptyList()

    var attachmentModel: AttachmentModel? = null

    val idStringValue: String
        get() = id.parseStringValue()
}
