package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the classified save call (add when id is empty, else edit), sent as one JSON part.
 */
class ClassifiedsRequestModel {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("amount")
    var askingPrice: String? = null

    @SerializedName("category_id")
    var categoryId: String? = null

    @SerializedName("deleted_attachment_ids")
    var deletedAttachmentIds: List<Int> = emptyList()

    @SerializedName("agree")
    var agree: Boolean = false
}
