/*
 * Holds a club's member count and member details as mapped from JSON, with defaults so callers get
 * "0" and an empty list instead of null.
 */
package com.zaldevex.residentportal.modules.clubs.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import java.io.Serializable
import kotlin.collections.emptyList

class ClubMembers() : Serializable, Parcelable {
    @Expose
    @SerializedName("total")
    var total: Int? = null

    @Expose
    @SerializedName("member_details")
    var memberDetails: List<MemberDetail>? = emptyList()

    val totalMember: String
        get() = parseStringValue(total) ?: "0"

    val memberDetailsList: List<MemberDetail>
        get() = (memberDetails?.let { parseListValue(it) } as List<MemberDetail>?) ?: emptyList()

    // The parcel carries only a marker int, no field data.
    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Pairs with the private constructor's single readInt; the member fields are not written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubMembers> = object : Parcelable.Creator<ClubMembers> {
            override fun createFromParcel(parcel: Parcel): ClubMembers {
                return ClubMembers(parcel)
            }

            override fun newArray(size: Int): Array<ClubMembers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
