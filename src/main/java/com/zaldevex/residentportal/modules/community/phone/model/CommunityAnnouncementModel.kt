/*
 * Maps the announcements response, a list plus a total count, and exposes both through the
 * parseListValue and parseIntValue helpers.
 */
package com.zaldevex.residentportal.modules.community.phone.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseListValue

import java.io.Serializable

open class CommunityAnnouncementModel: Serializable {
    @Expose
    @SerializedName("announcements")
    var list: List<Announcement> = listOf()
@Expose
    @SerializedName("total")
    var total: Int? = -1

    val communityAnnouncementList
        get() = this.list.parseListValue()

    fun getTotalCount(): Int = this.total.parseIntValue()
}
