/*
 * Top-level Gson response for roommate preferences that pairs the interest questions with optional
 * settings; isEmpty looks only at the questions, and a missing settings object yields an empty
 * category list.
 */
package com.zaldevex.residentportal.modules.roommatepreferences.phone.model.response

import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseList
import java.io.Serializable

data class RoommatePreferencesListWithSettingsResponse(
    @SerializedName("roommate_interests")
    var roommateInterests: List<RoommateInterest>? = emptyList(),

    @SerializedName("settings")
    var settings: Settings? = null
): Serializable {
    fun parseRoommateInterestsList() = roommateInterests.parseList<RoommateInterest>()
    fun parseCategoriesList() = settings?.parseInterestsCategories() ?: emptyList()

    fun isEmpty() = parseRoommateInterestsList().isEmpty()
}
