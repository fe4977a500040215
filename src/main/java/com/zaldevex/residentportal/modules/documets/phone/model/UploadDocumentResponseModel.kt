/*
 * Maps a document-upload response from JSON. Gson writes each nullable field from the key in its
 * @SerializedName and leaves it null when that key is absent. Each field except applicationId has
 * a read-only Value property that passes it to a shared parse helper. These properties have custom
 * getters and no backing fields, so Gson neither fills nor writes them, and they are recomputed on
 * every read.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue

class UploadDocumentResponseModel {
    @SerializedName("application_id")
    @Expose
    var applicationId: Int? = null

    @SerializedName("created_on")
    @Expose
    var createdOn: String? = null
    val createdOnValue: String get() = parseStringValue(createdOn)

    @SerializedName("current_status")
    @Expose
    var currentStatus: String? = null
    val currentStatusValue: String get() = parseStringValue(currentStatus)

    @SerializedName("download_allowed")
    @Expose
    var downloadAllowed: Boolean? = null
    val downloadAllowedValue: Boolean get() = parseBooleanReturnDefaultValueAsFalse(downloadAllowed)

    @SerializedName("file_association_id")
    @Expose
    var fileAssociationId: Int? = null
    /**
     * The numeric ID comes out as a String through parseStringValue, the same helper the text
     * fields use. fileTypeIdValue and idValue follow the same pattern.
     */
    val fileAssociationIdValue: String get() = parseStringValue(fileAssociationId)

    @SerializedName("file_type")
    @Expose
    var fileType: String? = null
    val fileTypeValue: String get() = parseStringValue(fileType)

    @SerializedName("file_type_id")
    @Expose
    var fileTypeId: Int? = null
    val fileTypeIdValue: String get() = parseStringValue(fileTypeId)

    @SerializedName("id")
    @Expose
    var id: Int? = null
    val idValue: String get() = parseStringValue(id)

    @SerializedName("is_bluemoon_lease")
    @Expose
    var isBluemoonLease: Boolean? = null
    /**
     * Kotlin would otherwise name this JVM getter isBluemoonLeaseValue(), after the property
     * itself. This makes Java callers see getIsBluemoonLeaseValue(). The same is done for
     * isExpiredValue and isRejectedValue.
     */
    @get:JvmName("getIsBluemoonLeaseValue")
    val isBluemoonLeaseValue: Boolean get() = parseBooleanReturnDefaultValueAsFalse(isBluemoonLease)

    @SerializedName("is_expired")
    @Expose
    var isExpired: Boolean? = null
    @get:JvmName("getIsExpiredValue")
    val isExpiredValue: Boolean get() = parseBooleanReturnDefaultValueAsFalse(isExpired)

    @SerializedName("is_rejected")
    @Expose
    var isRejected: Boolean? = null
    @get:JvmName("getIsRejectedValue")
    val isRejectedValue: Boolean get() = parseBooleanReturnDefaultValueAsFalse(isRejected)

    @SerializedName("marketing_name")
    @Expose
    var marketingName: String? = null
    val marketingNameValue: String get() = parseStringValue(marketingName)

    @SerializedName("name")
    @Expose
    var name: String? = null
    val nameValue: String get() = parseStringValue(name)

    @SerializedName("requires_signing")
    @Expose
    var requiresSigning: Boolean? = null
    val requiresSigningValue: Boolean get() = parseBooleanReturnDefaultValueAsFalse(requiresSigning)

    /**
     * Gson matches this JSON key exactly as written, so the field stays null unless the response
     * uses the same spelling.
     */
    @SerializedName("sigining_procedure")
    @Expose
    var siginingProcedure: String? = null
    val siginingProcedureValue: String get() = parseStringValue(siginingProcedure)

    @SerializedName("signed_on")
    @Expose
    var signedOn: String? = null
    val signedOnValue: List<*> get() = parseListValue(signedOn)

    @SerializedName("signing_boxes")
    @Expose
    var signingBoxes: List<SigningBox?>? = null
    /**
     * This is typed List<*>, so callers lose the SigningBox element type and must cast to reach
     * boxId and the other fields.
     */
    val signingBoxesValue: List<*> get() = parseListValue(signingBoxes)

    @SerializedName("uploaded_by_resident")
    @Expose
    var uploadedByResident: Boolean? = null
    val uploadedByResidentValue: Boolean get() = parseBooleanReturnDefaultValueAsFalse(uploadedByResident)
}
