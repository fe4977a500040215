/*
 * Holds one image attachment of a classified as Gson reads it. Its getters turn the nullable id,
 * image URL and default flag into non-null values through the shared parse helpers. Classified
 * uses the id and the default flag to choose and build its image URLs.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

import java.io.Serializable

data class ClassifiedAttachment(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    @SerializedName("is_default_image")
    var isDefaultImage: Boolean? = false

) : Serializable {

    val idOrEmpty: String
        get() {
            return parseStringValue(id)
        }

    val imageUrlOrEmpty: String
        get() {
            return parseStringValue(imageUrl)
        }

    @get:JvmName("getIsDefaultImageOrFalse")
    val isDefaultImageOrFalse: Boolean
        get() {
            return parseBooleanReturnDefaultValueAsFalse(isDefaultImage)
        }
}
