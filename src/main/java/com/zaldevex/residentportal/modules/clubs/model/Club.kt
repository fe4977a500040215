/*
 * Holds one club as Gson maps it from JSON. The raw fields are nullable, and each Value-suffixed
 * getter passes its field through the shared parse helpers, so callers should read those getters.
 * Three status checks combine the creator and approval flags. formattedCreatedOn turns the
 * creation timestamp into display text. The class implements both Serializable and Parcelable.
 */
package com.zaldevex.residentportal.modules.clubs.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import java.io.Serializable
import org.threeten.bp.ZonedDateTime

class Club() : Serializable, Parcelable {

    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("name")
    var name: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String? = ""

    @Expose
    @SerializedName("created_by_user")
    var createdByUser: Boolean? = false

    @Expose
    @SerializedName("awaiting_approval")
    var awaitingApproval: Boolean? = false

    @Expose
    @SerializedName("is_approved")
    var isApproved: Boolean? = false

    @Expose
    @SerializedName("rejection_comment")
    var rejectionComment: String? = ""

    @Expose
    @SerializedName("user_is_member")
    var userIsMember: Boolean? = false

    @Expose
    @SerializedName("club_members")
    var clubMembers: ClubMembers? = null

    val idValue: String?
        get() = parseStringValue(id)

    val nameValue: String?
        get() = parseStringValue(name)

    val descriptionValue: String?
        get() = parseStringValue(description)

    val imageUrlValue: String?
        get() = parseStringValue(imageUrl)

    val createdOnValue: String?
        get() = parseStringValue(createdOn)

    /**
     * The Boolean getters come out non-null through the helper, so the status checks below never
     * deal with null.
     */
    val createdByUserValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(createdByUser)

    val awaitingApprovalValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(awaitingApproval)

    fun getIsApprovedValue(): Boolean {
        return parseBooleanReturnDefaultValueAsFalse(isApproved)
    }

    val rejectionCommentValue: String?
        get() = parseStringValue(rejectionComment)

    val userIsMemberValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(userIsMember)

    // The parcel carries only a marker int, no field data.
    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the one int that the private constructor reads back, so an unparcelled Club keeps
        // its default field values.
        dest.writeInt(1)
    }

    fun getCreatedOnZoneDateTime(): ZonedDateTime? {
        // Parses createdOnValue with DateTimeUtil's comment-date parser; the result can be null.
        return DateTimeUtil.getCommentCreatedOnZoneDateTime(createdOnValue)
    }

    val formattedCreatedOn: String
        get() {
        // Pattern MMMM d, yyyy gives the full month name, the day and a four-digit year. An empty
        // string comes back when formatting yields null or anything throws.
        try {
            return DateTimeUtil.formatDateTime(
                getCreatedOnZoneDateTime(),
                "MMMM d, yyyy"
            )
                ?: ""
        } catch (ignored: Exception) {
        }
        return ""
    }

    /**
     * Example: a club created by the user and awaiting approval gives true here and false for the
     * not-owned check below.
     */
    fun isClubOwnedAndPendingApproval(): Boolean {
        return createdByUserValue && awaitingApprovalValue
    }

    fun isClubNotOwnedAndPendingApproval(): Boolean {
        return !createdByUserValue && awaitingApprovalValue
    }

    /**
     * Rejected means neither approved nor awaiting; with isApproved false and awaitingApproval
     * true, the club counts as pending, not rejected.
     */
    fun isClubRejected(): Boolean {
        return !getIsApprovedValue() && !awaitingApprovalValue
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Club> = object : Parcelable.Creator<Club> {
            override fun createFromParcel(parcel: Parcel): Club {
                return Club(parcel)
            }

            override fun newArray(size: Int): Array<Club?> {
                return arrayOfNulls(size)
            }
        }
    }
}
