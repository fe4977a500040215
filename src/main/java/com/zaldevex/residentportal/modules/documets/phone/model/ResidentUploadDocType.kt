package com.zaldevex.residentportal.modules.documets.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * A document type the resident may upload, picked by title on the upload screen.
 */
class ResidentUploadDocType {

    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    fun getIdValue(): String = id.parseStringValue()

    fun getTitleValue(): String = title.parseStringValue()
}
