package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * One option of a service, from the service details call.
 */
class ServiceOption {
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

    fun getIdValue(): String = id.parseStringValue()

    fun getNameValue(): String = name.parseStringValue()

    fun getDescriptionValue(): String = description.parseStringValue()

    fun getImageUrlValue(): String = imageUrl.parseStringValue()
}
