/*
 * Gson-mapped settings block holding interest categories and a flag for disabling responses, each
 * read through the shared parse helpers rather than from the nullable fields directly.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseList
import java.io.Serializable

data class Settings(
    @SerializedName("categories")
    var categories: List<Category>? = emptyList(),

    @SerializedName("disable_responses")
    var disableResponses: Boolean? = false,
): Serializable {
    fun parseInterestsCategories() = categories.parseList<Category>()
    fun isDisableResponses() = disableResponses.parseBooleanAsBinary()
}
