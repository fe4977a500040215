/*
 * Models one roommate preference question as Gson deserialises it, with its options and any
 * written answer. The selection getters all build on parseOptionsList, so they read the same
 * normalised options. The input type id decides which view applies: selection getters for choice
 * questions, date parsers for date questions, and the written response otherwise. Equality and
 * hashing use only the id and the category id.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseIntValueTrim
import com.zaldevex.residentportal.common.parseList
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable
import org.threeten.bp.LocalDate

data class RoommateInterest(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("input_type_id")
    var inputTypeId: Int? = null,

    @SerializedName("roommate_interest_category_id")
    var roommateInterestCategoryId: Int? = null,

    @SerializedName("question")
    var question: String? = "",

    @SerializedName("is_required")
    var isRequired: Boolean? = false,

    @SerializedName("option_details")
    var optionDetails: List<OptionDetail>? = emptyList(),

    @SerializedName("written_response")
    var writtenResponse: String? = "",
): Serializable {
    fun parseId() = id.parseIntValueTrim()
    fun parseIdString() = parseId().parseStringValue()
    fun parseInputTypeId() = inputTypeId.parseIntValueTrim()
    fun parseCategoryId() = roommateInterestCategoryId.parseIntValueTrim()
    fun parseQuestion() = question.parseStringValue()
    fun parseOptionsList() = optionDetails.parseList<OptionDetail>()
    fun isFieldRequired() = isRequired.parseBooleanAsBinary()

    fun getOptionsListForSelection() = parseOptionsList().map { it.parseOptionTitle() }
    /**
     * Only the first selected title is returned, so any later selections are ignored; with none
     * selected the elvis gives an empty string.
     */
    fun getSelectedOption() = parseOptionsList().firstOrNull { it.isOptionSelected() }?.parseOptionTitle() ?: ""
    fun getSelectedOptions() = parseOptionsList().filter { it.isOptionSelected() }.map { it.parseOptionTitle() }
    /**
     * The default separator is a comma and a space, and past three titles Kotlin appends an
     * ellipsis, so A, B, C, D becomes "A, B, C, ...".
     */
    fun getJoinedSelectedOptions() = getSelectedOptions().joinToString(limit = 3)

    fun parseWrittenResponse() = writtenResponse.parseStringValue()
    /**
     * Non-date questions always yield an empty string, and so does a null result from
     * DateTimeUtil.
     */
    fun parseWrittenResponseAsDateString() = if (isDateInput()) {
        DateTimeUtil.getFormattedDateTime(parseWrittenResponse(), "MMM dd, yyyy", "yyyy-MM-dd") ?: ""
    } else {
        ""
    }
    fun parseWrittenResponseAsDate(): LocalDate? = if (isDateInput()) {
        DateTimeUtil.parseLocalDate(parseWrittenResponse(), "yyyy-MM-dd", false)
    } else {
        null
    }

    // Input type ids: 1 single select, 2 multi select, 3 and 4 date, 5 text
    fun isSingleSelectInput() = parseInputTypeId() == 1
    fun isMultiSelectInput() = parseInputTypeId() == 2
    fun isDateInput() = parseInputTypeId() == 3 || parseInputTypeId() == 4
    fun isTextInput() = parseInputTypeId() == 5

    /**
     * Two interests with the same id and category id are equal even when their question, options
     * or response differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoommateInterest

        if (id != other.id) return false
        if (roommateInterestCategoryId != other.roommateInterestCategoryId) return false

        return true
    }

    /**
     * Mirrors equals; a null id counts as 0, so id 7 with category 2 hashes to 31 * 7 + 2 = 219.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (roommateInterestCategoryId ?: 0)
        return result
    }
}
