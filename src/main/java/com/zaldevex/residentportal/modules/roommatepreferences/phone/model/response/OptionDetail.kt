/*
 * Gson-mapped choice belonging to a roommate interest question, holding its id, title and whether
 * the resident picked it; the parse accessors pass each nullable field through shared common
 * helpers so callers read normalised values.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseIntValueTrim
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable

data class OptionDetail(
    @SerializedName("option_id")
    var optionId: Int? = null,

    @SerializedName("option_title")
    var optionTitle: String? = "",

    @SerializedName("is_selected_option")
    var isSelectedOption: Boolean? = false,
): Serializable {
    fun parseOptionId() = optionId.parseIntValueTrim()
    fun parseOptionTitle() = optionTitle.parseStringValue()
    fun isOptionSelected() = isSelectedOption.parseBooleanAsBinary()
}
