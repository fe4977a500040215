/*
 * Builds one club's feed from the first clubCommentsFilterList entry with a matching clubIdValue,
 * expanded by getCommentsList and ordered newest first by latestdate.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.ClubCommentList
import com.zaldevex.residentportal.modules.clubs.model.Comment
import com.zaldevex.residentportal.utilities.PreferenceHelper

/**
 * No matching entry gives an empty list; a null customerId is passed as an empty string.
 */
fun ClubsViewModel.commentFeedListByClubId(clubCommentList: ClubCommentList, clubId: String): List<Comment> {
    return clubCommentList.clubCommentsFilterList
        .filter { it.clubIdValue == clubId }
        .takeIf { it.isNotEmpty() }
        ?.let { getCommentsList(PreferenceHelper.customerId ?: "", it[0]).sortedByDescending{ it.latestdate } }?:
        kotlin.run { emptyList<Comment>() }
}
