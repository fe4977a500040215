/*
 * Holds one resident document as Gson maps it from JSON, each nullable var bound to the snake_case
 * key in its @SerializedName. The read-only properties further down pass those raw values through
 * the shared parseStringValue and parseBooleanReturnDefaultValueAsFalse helpers, so screens can
 * read them without checking each field for null. A document may carry a DocumentPacket, which in
 * turn lists PacketDocument entries and child files.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class Document : Serializable {


    @SerializedName("application_id")
    @Expose
    var applicationId: Int? = null

    @SerializedName("created_on")
    @Expose
    var createdOn: String? = null

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null

    @SerializedName("current_status")
    @Expose
    var currentStatus: String? = null

    @SerializedName("document_packet")
    @Expose
    var documentPacket: DocumentPacket? = null

    @SerializedName("download_allowed")
    @Expose
    var downloadAllowed: Boolean? = null

    @SerializedName("file_association_id")
    @Expose
    var fileAssociationId: Int? = null

    @SerializedName("file_type")
    @Expose
    var fileType: String? = null

    @SerializedName("file_type_id")
    @Expose
    var fileTypeId: Int? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    /**
     * Typed Any?, so Gson stores whatever shape arrives: a String for a string, a Double for a
     * number, a map for an object, or null.
     */
    @SerializedName("ip_address")
    @Expose
    var ipAddress: Any? = null

    @SerializedName("is_bluemoon_lease")
    @Expose
    var isBluemoonLease: Boolean? = null

    /**
     * The expiry flag arrives as a string rather than a boolean, so it is read through
     * isExpiredString, not the boolean helper.
     */
    @SerializedName("is_expired")
    @Expose
    var isExpired: String? = null

    @SerializedName("marketing_name")
    @Expose
    var marketingName: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Elements stay untyped here, unlike PacketDocument.pageDetails, which Gson decodes into
     * PageDetail objects.
     */
    @SerializedName("page_details")
    @Expose
    var pageDetails: List<Any>? = null

    @SerializedName("is_rejected")
    @Expose
    var isRejected: Boolean? = null

    @SerializedName("page_size")
    @Expose
    var pageSize: Int? = null

    @SerializedName("requires_signing")
    @Expose
    var requiresSigning: Boolean? = null

    @SerializedName("show_in_list")
    @Expose
    var showInList: Boolean? = null

    @SerializedName("sign_redirect_url")
    @Expose
    var signRedirectUrl: String? = null

    /**
     * Also Any?; signedOnString hands the raw value to parseStringValue whatever type Gson chose
     * for it.
     */
    @SerializedName("signed_on")
    @Expose
    var signedOn: Any? = null

    @SerializedName("signing_procedure")
    @Expose
    var signingProcedure: String? = null

    @SerializedName("uploaded_by_resident")
    @Expose
    var uploadedByResident: Boolean? = null


    @SerializedName("rejection_note")
    @Expose
    var rejectionNote: String? = null


    /**
     * The computed properties from here on have custom getters and no backing field, so Gson
     * neither reads nor writes them, and each read recomputes from the current raw field.
     */
    val marketingNameString: String
        get() {
            return parseStringValue(marketingName)
        }

    val nameString: String
        get() {
            return parseStringValue(name)
        }

    val createdOnString: String?
        get() {
            return parseStringValue(createdOn)
        }

    val currentStatusString: String?
        get() {
            return parseStringValue(currentStatus)
        }

    val fileTypeString: String
        get() {
            return parseStringValue(fileType)
        }

    val idString: String
        get() {
            // Passes the Int id itself, so parseStringValue is called with non-string values as
            // well as strings.
            return parseStringValue(id)
        }

    @get:JvmName("getIsDownloadAllowedBoolean")
    val isDownloadAllowedBoolean: Boolean
        get() {
            // Yields a non-null Boolean, so callers can branch on it directly even when
            // download_allowed was missing from the JSON.
            return parseBooleanReturnDefaultValueAsFalse(downloadAllowed)
        }

    @get:JvmName("getIsRequiresSigningBoolean")
    val isRequiresSigningBoolean: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(requiresSigning)
        }

    @get:JvmName("getIsRejectedBoolean")
    val isRejectedBoolean: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isRejected)
        }


    val signedOnString: String?
        get() {
            return parseStringValue(signedOn)
        }

    /**
     * This property is a String, but its name still starts with "is", so it needs the same JvmName
     * to be exposed as getIsExpiredString.
     */
    @get:JvmName("getIsExpiredString")
    val isExpiredString: String?
        get() {
            return parseStringValue(isExpired)
        }

    val fileTypeIdString: String?
        get() {
            return parseStringValue(fileTypeId)
        }

    @get:JvmName("getIsShowInListBoolean")
    val isShowInListBoolean: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(showInList)
        }

    val rejectionNoteString: String?
        get() {
            return parseStringValue(rejectionNote)
        }

    val signRedirectUrlString: String?
        get() {
            return parseStringValue(signRedirectUrl)
        }


}
