/*
 * Holds the detail block of a checklist item as Gson reads it from JSON. Each raw field is
 * nullable and mapped by @SerializedName, and a matching read-only property passes it through one
 * of the shared parse helpers. Callers read those derived properties. charges and fullBalance are
 * private, so chargesListValue and fullBalanceStringValue are the only way to read them.
 */
package com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class Details : Serializable {
    @Expose
    @SerializedName("charges")
    private val charges: List<Charge>? = emptyList()
    @SerializedName("unsigned_documents_count")
    var unsignedDocumentsCount: Int? = 0

    @SerializedName("roommate_unsigned_documents")
    var roommateUnsignedDocument: List<RoommateUnsignedDocument>? = emptyList()

    @SerializedName("action_url")
    var actionUrl: String? = ""

    @Expose
    @SerializedName("file_id")
    var fileId: String? = null

    @Expose
    @SerializedName("current_status")
    var currentStatus: String? = null

    @Expose
    @SerializedName("file_type_id")
    var fileTypeId: String? = null

    @Expose
    @SerializedName("file_type_name")
    var fileTypeName: String? = null

    @Expose
    @SerializedName("response_text")
    var responseText: String? = null

    @Expose
    @SerializedName("full_balance")
    private var fullBalance: String? = null

    @Expose
    @SerializedName("rejection_note")
    var rejectionNote: String? = null

    @Expose
    @SerializedName("inspection_id")
    var inspectionId: String? = ""

    /**
     * This compiles to a primitive boolean field, so Gson skips a JSON null here and the value
     * stays false instead of becoming null.
     */
    @Expose
    @SerializedName("pending_approval")
    var pendingApproval: Boolean = false

    @Expose
    @SerializedName("mime_type")
    var mimeType: String? = null

    @Expose
    @SerializedName("path")
    var path: String? = ""

    @Expose
    @SerializedName("resident_must_watch_the_entire_video")
    var residentMustWatchTheEntireVideo: Boolean? = null


    @SerializedName("pet_screening_url")
    var petScreeningURL: String? = ""

    /**
     * Every derived getter recomputes on each read and caches nothing, so it reflects any later
     * write to its raw field.
     */
    val fileIdStringValue: String?
        get() = fileId.parseStringValue()

    val fileTypeIdStringValue: String?
        get() = fileTypeId.parseStringValue()

    val fileTypeNameStringValue: String?
        get() = fileTypeName.parseStringValue()

    val responseTextStringValue: String?
        get() = responseText.parseStringValue()

    val fullBalanceStringValue: String?
        get() = fullBalance.parseStringValue()

    /**
     * Typed List<*>, so callers must cast elements to Charge themselves.
     */
    val chargesListValue: List<*>?
        get() = charges.parseListValue()

    val currentStatusValue: String?
        get() = currentStatus.parseStringValue()

    val rejectionNoteValue: String?
        get() = rejectionNote.parseStringValue()

    val inspectionidValue: String?
        get() = inspectionId.parseStringValue()

    /**
     * The cast cannot check element types at run time because generics are erased, so a mismatch
     * only fails where an element is used.
     */
    val roommateUnsignedDocumentListValue: List<RoommateUnsignedDocument>
        get() = roommateUnsignedDocument.parseListValue() as List<RoommateUnsignedDocument>

    val unsignedDocumentsCountValue: Int
        get() = unsignedDocumentsCount.parseIntValue()

    val actionUrlValue: String?
        get() = actionUrl.parseStringValue()

    val pendingApprovalBooleanValue: Boolean
        get() = pendingApproval.parseBooleanReturnDefaultValueAsFalse()

    val mimeTypeValue: String?
        get() = mimeType.parseStringValue()

    val pathValue: String?
        get() = path.parseStringValue()

    val residentMustWatchTheEntireVideoValue: Boolean
        get() = residentMustWatchTheEntireVideo.parseBooleanReturnDefaultValueAsFalse()

    val petScreeningUrlValue: String?
        get() = petScreeningURL.parseStringValue()
}
