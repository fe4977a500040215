/*
 * Gson-mapped club settings holding custom text and three flags: whether adding is allowed,
 * whether comments are allowed, and whether items are auto-approved. The text accessor returns an
 * empty string when parseStringValue gives null. Each nullable flag is read through
 * parseBooleanReturnDefaultValueAsFalse.
 */
package com.zaldevex.residentportal.modules.clubs.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue

class Settings {

    @Expose
    @SerializedName("custom_text")
    var customText: String? = ""

    @Expose
    @SerializedName("add_allowed")
    var addAllowed: Boolean? = false

    @Expose
    @SerializedName("allow_comments")
    var allowComments: Boolean? = false

    @Expose
    @SerializedName("is_auto_approved")
    var isAutoApproved: Boolean? = false

    val customTextValue: String
        get() = parseStringValue(customText) ?: ""

    val addAllowedValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(addAllowed)

    /**
     * Unlike the other flag accessors this is a function, not a property, so callers invoke it
     * with parentheses.
     */
    fun getIsAutoApproved(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(isAutoApproved)
    }

    val allowCommentsValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(allowComments)
}
