/*
 * Club member record that Gson fills from JSON and that can be passed as a Serializable or through
 * a Parcel. The member getters return an empty string whenever parseStringValue gives null, so
 * callers never see null.
 */
package com.zaldevex.residentportal.modules.clubs.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue
import kotlinx.parcelize.Parceler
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

    val memberName: String
        get() = parseStringValue(name) ?: ""

    val memberProfileImageURL: String
        get() = parseStringValue(profileImageUrl) ?: ""

    val memberClubId: String
        get() = parseStringValue(clubMemberId) ?: ""

    /**
     * write and create must handle the fields in the same order (name, profileImageUrl,
     * clubMemberId). Reordering one side, or adding a field to only one side, shifts the values
     * into the wrong properties when the object is read back.
     */
    companion object : Parceler<MemberDetail> {
        override fun MemberDetail.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(profileImageUrl)
            parcel.writeString(clubMemberId)
        }

        override fun create(parcel: Parcel): MemberDetail = MemberDetail().apply {
            name = parcel.readString()
            profileImageUrl = parcel.readString()
            clubMemberId = parcel.readString()
        }
    }
}
