/*
 * Holds one category decoded by Gson with untyped id, name and description, which the getters
 * convert to String or Int on every read.
 */
package com.zaldevex.residentportal.modules.classifieds.phone.model

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

data class ClassifiedCategory(
        @SerializedName("id")
        var id: Any? = null,
        @SerializedName("name")
        var name: Any? = null,
        @SerializedName("description")
        var description: Any? = null
) : Serializable {

    /**
     * Body property, so the generated equals, hashCode and copy ignore it.
     */
    var isChecked: Boolean = false

    val idOrEmpty: String
        get() = parseStringValue(id)
    
    val nameOrEmpty: String
        get() = parseStringValue(name)

    val idOrZero: Int
        get() = id.parseIntValue(true)

    val nameValue: String
        get() = parseStringValue(name)

    val descriptionValue: String
        get() = parseStringValue(description)

    /**
     * Omits description and adds isChecked, which the generated toString would leave out.
     */
    override fun toString(): String {
        return "ClassifiedCategory(id=$id, name=$name, isChecked=$isChecked)"
    }
}
