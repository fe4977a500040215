/*
 * Gson response after saving a club comment, carrying the new comment's id, its parent id, its
 * creation time and its message. Each Value getter passes the raw field through parseStringValue.
 * parentCommentValue is the getter for the parent id.
 */
package com.zaldevex.residentportal.modules.clubs.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

class SaveClubCommentsResponse {

    @Expose
    @SerializedName("comment_id")
    var commentId: String? = ""

    @Expose
    @SerializedName("parent_comment_id")
    var parentCommentId: String? = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String? = ""

    @Expose
    @SerializedName("message")
    var message: String? = ""

    val commentIdValue: String?
        get() = parseStringValue(commentId)

    val parentCommentValue: String?
        get() = parseStringValue(parentCommentId)

    val createdOnValue: String?
        get() = parseStringValue(createdOn)

    val messageValue: String?
        get() = parseStringValue(message)
}
