package com.zaldevex.residentportal.modules.porpertyservices.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

/**
 * A property service category; the services whose add_on_category equals its id belong to it.
 */
class Setting {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    /** Number of services in this category; counted by the view model, not sent by the API. */
    var optionsCount: Int? = null

    fun parseId(): String = id.parseStringValue()

    fun parseName(): String = name.parseStringValue()

    fun parseImageUrl(): String = imageUrl.parseStringValue()

    fun parseDescription(): String = description.parseStringValue()
}
