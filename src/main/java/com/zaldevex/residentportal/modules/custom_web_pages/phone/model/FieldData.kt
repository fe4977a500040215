/*
 * Holds one form field's label, name and required and secure flags as Gson reads them from JSON,
 * and can be passed as a Parcelable. Callers read values through the parse accessors rather than
 * the nullable properties.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldData(
    @SerializedName("field_label")
    var fieldLabel: String? = "",
    @SerializedName("require")
    var require: Boolean? = false,
    @SerializedName("secure")
    var secure: Boolean? = false,
    @SerializedName("name")
    var name: String? = ""
) : Parcelable {

    fun parseFieldLabel(): String = parseStringValue(fieldLabel)
    /**
     * Both flag accessors hand the nullable Boolean to the shared helper and return a plain
     * non-null Boolean.
     */
    fun parseRequire(): Boolean = require.parseBooleanAsBinary()
    fun parseSecure(): Boolean = secure.parseBooleanAsBinary()
    fun parseName(): String = parseStringValue(name)
}
