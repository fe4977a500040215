/*
 * Wraps the per-club comment summaries and looks up comment counts by club id, dropping summaries
 * whose total is "0".
 */
package com.zaldevex.residentportal.modules.clubs.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseListValue
import kotlin.collections.emptyList

class ClubCommentList {
    @Expose
    @SerializedName("club_comments")
    var clubComments: List<ClubComment>? = emptyList()

    /**
     * Renamed on the JVM so this getter does not clash with the function of the same name below.
     */
    @get:JvmName("clubCommentsFilterList") val clubCommentsFilterList: List<ClubComment> get() = getClubCommentsFilterList()
    fun getClubCommentsFilterList(): List<ClubComment> =
        (parseListValue(clubComments) as List<ClubComment>).filter { it.totalValue != "0" }

    fun getCommentCountByClubId(clubId: String?): String {
        if (!isValidString(clubId)) {
            return "0"
        }
        // singleOrNull yields null on no match and on two or more matches, so both cases, like an
        // invalid id, return "0".
        return getClubCommentsFilterList().singleOrNull { it.clubIdValue == clubId }?.totalValue
            ?: "0"
    }
}
