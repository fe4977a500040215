package com.zaldevex.residentportal.modules.community.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

/**
 * One announcement of the feed. imageUrl holds the id of the announcement's attachment.
 */
class Announcement : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("type")
    var type: String? = ""

    @Expose
    @SerializedName("title")
    var title: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("published_on")
    var publishedOn: String? = ""

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = ""

    @Expose
    @SerializedName("t_pdf_url")
    var tPdfUrl: String? = ""

    @Expose
    @SerializedName("is_pinned")
    var isPinned: Boolean? = false

    fun getIdStringValue(): String = id.parseStringValue()

    fun getTitleStringValue(): String = title.parseStringValue()

    fun getDescriptionStringValue(): String = description.parseStringValue()

    fun getPublishedOnStringValue(): String = publishedOn.parseStringValue()

    fun getImageUrlStringValue(): String = imageUrl.parseStringValue()

    fun getTPdfUrlStringValue(): String = tPdfUrl.parseStringValue()
}
