/*
 * Holds one document inside a DocumentPacket as Gson maps it from JSON, using the same
 * raw-field-plus-getter layout as Document. Unlike Document, it types page_details as a list of
 * PageDetail and ip_address as String, and it adds order_num. Each getter recomputes from its
 * field on every call and, having no backing field, stays out of Gson's output. It does not
 * implement Serializable, although Document does.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class PacketDocument {

    @SerializedName("application_id")
    @Expose
    var applicationId: Int? = null

    @SerializedName("created_on")
    @Expose
    var createdOn: String? = null

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null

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

    @SerializedName("ip_address")
    @Expose
    var ipAddress: String? = null

    @SerializedName("is_bluemoon_lease")
    @Expose
    var isBluemoonLease: Boolean? = null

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
     * Typed Any?, so Gson keeps a numeric order as a Double and a textual one as a String.
     */
    @SerializedName("order_num")
    @Expose
    var orderNum: Any? = null

    /**
     * Elements decode into PageDetail objects holding each page's number, signed flag, agreement
     * time and IP address.
     */
    @SerializedName("page_details")
    @Expose
    var pageDetails: List<PageDetail>? = null

    @SerializedName("page_size")
    @Expose
    var pageSize: Int? = null

    @SerializedName("requires_signing")
    @Expose
    var requiresSigning: Boolean? = null

    @SerializedName("show_in_list")
    @Expose
    var showInList: Boolean? = null

    @SerializedName("signed_on")
    @Expose
    var signedOn: String? = null

    @SerializedName("signing_procedure")
    @Expose
    var signingProcedure: String? = null

    @SerializedName("uploaded_by_resident")
    @Expose
    var uploadedByResident: Boolean? = null



    /**
     * id_2 and idString both return parseStringValue(id), so the two always give the same value.
     */
    val id_2: String?
        get() {
            return parseStringValue(id)
        }

    /**
     * Reads the document's own name field, because PacketDocument has no packet-name key of its
     * own; it gives the same result as nameString.
     */
    val packetNameString: String?
        get() {
            return parseStringValue(name)
        }

    val marketingNameString: String?
        get() {
            return parseStringValue(marketingName)
        }

    val nameString: String?
        get() {
            return parseStringValue(name)
        }

    val createdOnString: String?
        get() {
            return parseStringValue(createdOn)
        }

    val fileTypeString: String?
        get() {
            return parseStringValue(fileType)
        }

    val idString: String?
        get() {
            return parseStringValue(id)
        }

    /**
     * JvmName exposes the Java getter as getIsDownloadAllowedBoolean, as in Document, instead of
     * the default isDownloadAllowedBoolean.
     */
    @get:JvmName("getIsDownloadAllowedBoolean")
    val isDownloadAllowedBoolean: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(downloadAllowed)
        }

    @get:JvmName("getIsRequiresSigningBoolean")
    val isRequiresSigningBoolean: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(requiresSigning)
        }


    val signedOnString: String?
        get() {
            return parseStringValue(signedOn)
        }

    /**
     * The expiry value stays a string from the JSON and is only passed through parseStringValue,
     * not converted to a Boolean.
     */
    @get:JvmName("getIsExpiredString")
    val isExpiredString: String?
        get() {
            return parseStringValue(isExpired)
        }

    @get:JvmName("getIsShowInListBoolean")
    val isShowInListBoolean: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(showInList)
        }


}
