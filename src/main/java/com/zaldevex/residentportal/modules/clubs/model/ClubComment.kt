/*
 * Holds one club's comment summary from JSON: the club id, a total kept as a string, and the
 * comment list. Callers read each of these through the shared parse helpers via the Value getters
 * and commentList.
 */
package com.zaldevex.residentportal.modules.clubs.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import kotlin.collections.emptyList

class ClubComment {
    @Expose
    @SerializedName("club_id")
    var clubId: String? = ""

    @Expose
    @SerializedName("total")
    var total: String? = ""

    @Expose
    @SerializedName("comments")
    var comments: List<Comment>? = emptyList()

    val clubIdValue: String?
        get() = parseStringValue(clubId)

    val totalValue: String?
        get() = parseStringValue(total)

    val commentList: List<Comment>
        get() = parseListValue(comments) as List<Comment>
}
