/*
 * Turns a club's flat comment list into threads: each parent gets display fields from the club's
 * members and its own replies attached, newest first. Fields are set on the existing Comment
 * objects, not on copies.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.ClubComment
import com.zaldevex.residentportal.modules.clubs.model.Comment

fun ClubsViewModel.commentsForClubComment(clubComment: ClubComment, customerId: String): List<Comment> {
    return clubComment.commentList.filter { it.isParent }
        .map {
            // The author gets the delete button and everyone else gets reply; replies only get the
            // delete flag.
            it.shouldShowDeleteButton = it.clubMemberIdValue == customerId
            it.shouldShowReplyButton = it.clubMemberIdValue != customerId
            it.latestdate = it.createdOnZoneDateTime
            // The club is looked up once per parent; if none is found, userIsMember is false and
            // clubId is empty.
            val club = getClubFromClubId(clubComment.clubIdValue)
            val clubMembers = club?.clubMembers
            it.name = getUserName(clubMembers, it)
            it.clubName = getClubName(club)
            it.imageUrl = getUserImageUrl(clubMembers, it)
            it.userIsMember = club?.userIsMemberValue ?: false
            it.clubId = club?.idValue ?: ""
            it.comments = clubComment.commentList.filter { innerComment ->
                innerComment.isChildOf(it)
            }.map { replyComment ->
                replyComment.name = getUserName(clubMembers, replyComment)
                replyComment.clubName = getClubName(club)
                replyComment.imageUrl = getUserImageUrl(clubMembers, replyComment)
                replyComment.shouldShowDeleteButton = replyComment.clubMemberIdValue == customerId
                replyComment.clubId = club?.idValue ?: ""
                replyComment
            }.sortedByDescending { it.createdOnZoneDateTime }
            // A thread's latest date moves up to its newest reply
            if (it.comments?.isNotEmpty() == true) {
                // The first reply is the newest, since the replies were sorted descending just
                // above.
                val topReply = it.comments?.getOrNull(0)
                // Example: a parent from 10:00 with a reply at 12:00 ends with latestdate 12:00; a
                // null latestdate stays null.
                if (topReply != null && it.latestdate?.isBefore(topReply.createdOnZoneDateTime) == true) {
                    it.latestdate = topReply.createdOnZoneDateTime
                }
            }
            it
        }
}
