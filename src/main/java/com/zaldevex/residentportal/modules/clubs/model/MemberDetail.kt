package com.zaldevex.residentportal.modules.clubs.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class MemberDetail:Serializable,Parcelable {
    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("profile_image_url")
    var profileImageUrl: String? = ""

    @Expose
    @SerializedName("club_member_id")
    var clubMemberId: String? = ""

    /**
     * These getters never return null. A null result from parseStringValue becomes an empty
     * string.
     */
    val memberName: String
        get() = parseStringValue(name) ?: ""

    val memberProfileImageURL: String
        get() = parseStringValue(profileImageUrl) ?: ""

    val memberClubId: String
        get() = parseStringValue(clubMemberId) ?: ""
}
