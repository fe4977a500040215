/*
 * Gson target for the inspection nested in InspectionDetailsModel: its header fields, optional
 * texts, signature and approval data, and its locations. The val properties run the raw nullable
 * strings through parseStringValue, so callers read non-null Strings.
 */
package com.zaldevex.residentportal.modules.inspection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class DetailsInspectionModel {

    /**
     * Stays -1 only when the key is absent; a JSON null still writes null here.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = -1
    @Expose
    @SerializedName("name")
    var name: String? = ""
    @Expose
    @SerializedName("due_date")
    var dueDate: String? = ""
    @Expose
    @SerializedName("signature_date")
    var signatureDate: String? = ""
    @Expose
    @SerializedName("signature")
    var signature: String? = ""

    /**
     * Elements are nullable, so callers must skip null entries while iterating.
     */
    @Expose
    @SerializedName("inspection_locations")
    var inspectionLocations: List<InspectionLocationModel?> = emptyList()

    @Expose
    @SerializedName("custom_top_text")
    var customTopText: String? = ""
    @Expose
    @SerializedName("custom_bottom_text")
    var customBottomText: String? = ""
    @Expose
    @SerializedName("approve_note")
    var approveNote: String? = ""
    @Expose
    @SerializedName("approve_date")
    var approveDate: String? = ""

    /**
     * Computed on every read rather than stored, so it always reflects the current customTopText.
     */
    val customTopTextStringValue: String
        get() = customTopText.parseStringValue()

    val customBottomTextStringValue: String
        get() = customBottomText.parseStringValue()

    /**
     * Reads the raw signature field; nothing writes the parsed value back.
     */
    val signatureData: String
        get() = signature.parseStringValue()

    val approveNoteValue:String
    get() = approveNote.parseStringValue()


}
