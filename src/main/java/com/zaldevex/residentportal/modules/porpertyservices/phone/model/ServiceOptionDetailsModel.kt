/*
 * Maps the chosen service option and its rates. Being Serializable, it can be passed between
 * screens in a Bundle, and its getters give non-null text and a non-null rate list.
 */
package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * The option of a service the resident picks, with its rates.
 */
class ServiceOptionDetailsModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    @Expose
    @SerializedName("rates")
    var rates: List<RateModel>? = null

    val idValue: String
        get() = id.parseStringValue()

    val nameValue: String
        get() = name.parseStringValue()

    val descriptionValue: String
        get() = description.parseStringValue()

    val imageUrlValue: String
        get() = imageUrl.parseStringValue()

    /**
     * Falls back to an empty list when the JSON has no rates, so callers can iterate without a
     * null check.
     */
    val ratesList: List<RateModel>
        get() = rates ?: emptyList()
}
