package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The document list with its settings. Gson leaves each entry of documents a raw map (or a list of
 * maps); the repository replaces them with typed Document objects.
 */
class DocumentsResponseModel {

    @SerializedName("documents")
    @Expose
    var documents: List<Any>? = null

    @SerializedName("custom_documents")
    @Expose
    var customDocumentList: List<CustomDocument>? = null

    @SerializedName("settings")
    @Expose
    var settings: Settings? = null

    val documentList: List<Any>?
        get() = documents
}
