package com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValueTrim
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

/**
 * A group of roommate questions; the screen lists the interests under their category name.
 */
data class Category(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = "",
): Serializable {
    fun parseId() = id.parseIntValueTrim()
    fun parseName() = name.parseStringValue()
}
