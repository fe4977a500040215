/*
 * Describes the packet a Document belongs to: Gson fills the child file details, the
 * PacketDocument list, the packet name, the parent file id and the signing URLs from their
 * snake_case keys. The getters pass these raw values through the shared parse helpers; having no
 * backing fields, they are recomputed on each read and never serialized.
 */
package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

class DocumentPacket : Serializable {


    @SerializedName("child_file_details")
    @Expose
    var childFileDetails: List<ChildFileDetail>? = null

    @SerializedName("packet_documents")
    @Expose
    var packetDocuments: List<PacketDocument>? = null

    @SerializedName("packet_name")
    @Expose
    var packetName: String? = null

    @SerializedName("parent_file_id")
    @Expose
    var parentFileId: Int? = null


    @SerializedName("sign_url")
    @Expose
    var signUrl: String? = null


    @SerializedName("sign_redirect_url")
    @Expose
    var signRedirectUrl: String? = null

    @SerializedName("signed_on")
    @Expose
    var signedOn: String? = null

    @SerializedName("use_only_parent_file_id")
    @Expose
    var useOnlyParentFileId: Boolean? = null




    val packetNameString: String?
        get() {
            return parseStringValue(packetName)
        }


    val parentFileIdString: String?
        get() {
            return parseStringValue(parentFileId)
        }

    val signedOnString: String?
        get() {
            return parseStringValue(signedOn)
        }

    /**
     * Declared as List<*>, so callers lose the PacketDocument element type and must cast the
     * entries before using their fields.
     */
    val packetDocumentsList: List<*>?
        get() {
            return parseListValue(packetDocuments)
        }

    val signUrlString: String?
        get() {
            return parseStringValue(signUrl)
        }

    val signRedirectUrlString: String?
        get() {
            return parseStringValue(signRedirectUrl)
        }

}
