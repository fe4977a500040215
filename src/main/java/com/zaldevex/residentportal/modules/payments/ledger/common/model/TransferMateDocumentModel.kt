/*
 * Carries the document upload URL that Gson reads from document_upload_url.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString

import java.io.Serializable

class TransferMateDocumentModel : Serializable {

    @SerializedName("document_upload_url")
    var documentUploadUrl: String? = ""

    /**
     * Returns the raw URL only when isValidString accepts it, and an empty string otherwise, so it
     * is never null.
     */
    val documentUploadUrlValue: String
        get() = documentUploadUrl.takeIf { it.isValidString() } ?: ""
}
