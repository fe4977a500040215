/*
 * Gson model of one charity, with JSON keys given by @SerializedName. Any raw field may be null.
 * The *StringValue getters and imageUrlString pass each field through parseStringValue and return
 * a non-null String, so views can use them directly.
 */
package com.zaldevex.residentportal.modules.payments.donation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * A charity the resident may donate to with a payment (from the donations settings).
 */
class Charity : Serializable {

    /**
     * Typed Any? so the id may be a JSON number or a string. Gson reads a number into an untyped
     * field as a Double, e.g. 12 becomes 12.0, so comparing it directly with an Int or a String
     * fails.
     */
    @SerializedName("id")
    @Expose
    var id: Any? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("website_url")
    @Expose
    var websiteUrl: String? = null

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null

    /**
     * Computed on every read from the current id.
     */
    val idStringValue: String
        get() = id.parseStringValue()

    val nameStringValue: String
        get() = name.parseStringValue()

    val descriptionStringValue: String
        get() = description.parseStringValue()

    val websiteUrlStringValue: String
        get() = websiteUrl.parseStringValue()

    val imageUrlString: String
        get() = imageUrl.parseStringValue()
}
