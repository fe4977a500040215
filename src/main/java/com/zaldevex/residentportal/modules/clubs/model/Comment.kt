/*
 * Gson-mapped club comment whose annotated fields come from JSON, while the unannotated fields
 * (replies, button flags, author name, latest date, club details) are set on the object after
 * parsing. The Value getters pass each raw field through parseStringValue, and
 * createdOnZoneDateTime hands that string to DateTimeUtil for a ZonedDateTime. isParent and
 * isChildOf let callers group replies under the comment they answer. equals and hashCode cover
 * every field, including the mutable display ones, so changing any of them after adding the object
 * to a hash-based collection breaks lookup there.
 */
package com.zaldevex.residentportal.modules.clubs.model

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import org.threeten.bp.ZonedDateTime

class Comment {

    @Expose
    @SerializedName("comment_id")
    var commentId: String? = ""

    @Expose
    @SerializedName("parent_comment_id")
    var parentCommentId: String? = ""

    @Expose
    @SerializedName("club_member_id")
    var clubMemberId: String? = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String? = ""

    @Expose
    @SerializedName("created_by_user")
    var createdByUser: Boolean? = false

    @Expose
    @SerializedName("message")
    var message: String? = ""

    /**
     * Unlike the fields above, this has no Gson annotations; it holds the replies grouped under
     * this comment.
     */
    var comments: List<Comment>? = emptyList()

    var shouldShowDeleteButton: Boolean = false

    var shouldShowReplyButton: Boolean = false

    var name: String = ""

    var latestdate: ZonedDateTime? = null

    var clubName : String = ""

    var imageUrl : String = ""

    var userIsMember : Boolean = false

    var clubId : String = ""

    val commentIdValue: String?
        get() = parseStringValue(commentId)

    val parentCommentIdValue: String?
        get() = parseStringValue(parentCommentId)

    val clubMemberIdValue: String?
        get() = parseStringValue(clubMemberId)

    val createdOnValue: String?
        get() = parseStringValue(createdOn)

    val createdOnZoneDateTime: ZonedDateTime?
        get() = DateTimeUtil.getCommentCreatedOnZoneDateTime(createdOnValue)

    val createdByUserValue: Boolean
        get() = parseBooleanReturnDefaultValueAsFalse(createdByUser)

    val messageValue: String?
        get() = parseStringValue(message)

    val clubNameValue: String?
        get() = parseStringValue(clubName)

    val imageUrlValue : String?
        get() = parseStringValue(imageUrl)

    val clubIdValue : String?
        get() = parseStringValue(clubId)

    /**
     * The local name shadows the property. If isValidString rejects the parsed name, the result is
     * the R.string.unnamed resource, or the literal "Unnamed" when no Context is given.
     */
    fun getNameValue(context: Context?): String {
        val name = parseStringValue(name)
        return when {
            isValidString(name) -> name.orEmpty()
            else -> context?.getString(R.string.unnamed) ?: "Unnamed"
        }
    }

    /**
     * A comment counts as top-level when its parent id fails isValidString, for example when it is
     * null.
     */
    val isParent: Boolean
        get() = !isValidString(parentCommentIdValue)

    /**
     * Matches on parsed ids: a comment with parentCommentId "10" is a child of one with commentId
     * "10". With a null parent the right side is null, so the result is true only when this
     * comment's parsed parent id is also null.
     */
    fun isChildOf(parent: Comment?): Boolean {
        return parentCommentIdValue == parent?.commentIdValue
    }

    /**
     * Compares the raw fields, not the parsed Value getters, so a null id and an empty one are not
     * equal; comments compares the reply lists element by element through this same method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Comment

        if (commentId != other.commentId) return false
        if (parentCommentId != other.parentCommentId) return false
        if (clubMemberId != other.clubMemberId) return false
        if (createdOn != other.createdOn) return false
        if (createdByUser != other.createdByUser) return false
        if (message != other.message) return false
        if (comments != other.comments) return false
        if (shouldShowDeleteButton != other.shouldShowDeleteButton) return false
        if (shouldShowReplyButton != other.shouldShowReplyButton) return false
        if (name != other.name) return false
        if (latestdate != other.latestdate) return false
        if (clubName != other.clubName) return false
        if (imageUrl != other.imageUrl) return false
        if (userIsMember != other.userIsMember) return false
        return clubId == other.clubId
    }

    /**
     * Uses the 31-multiplier scheme over the same fields as equals, with 0 for nulls, so equal
     * comments give equal hashes; nested replies are hashed through their own hashCode.
     */
    override fun hashCode(): Int {
        var result = commentId?.hashCode() ?: 0
        result = 31 * result + (parentCommentId?.hashCode() ?: 0)
        result = 31 * result + (clubMemberId?.hashCode() ?: 0)
        result = 31 * result + (createdOn?.hashCode() ?: 0)
        result = 31 * result + (createdByUser?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + shouldShowDeleteButton.hashCode()
        result = 31 * result + shouldShowReplyButton.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (latestdate?.hashCode() ?: 0)
        result = 31 * result + clubName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + userIsMember.hashCode()
        result = 31 * result + clubId.hashCode()
        return result
    }

    /**
     * Prints the nested replies through their own toString, so the text grows with the depth and
     * size of the reply tree.
     */
    override fun toString(): String {
        return "Comment(commentId=$commentId, parentCommentId=$parentCommentId, clubMemberId=$clubMemberId, createdOn=$createdOn, createdByUser=$createdByUser, message=$message, comments=$comments, shouldShowDeleteButton=$shouldShowDeleteButton, shouldShowReplyButton=$shouldShowReplyButton, name='$name', latestdate=$latestdate, clubName='$clubName', imageUrl='$imageUrl', userIsMember=$userIsMember, clubId='$clubId')"
    }
}
