/*
 * Builds one comment feed. It asks the view model for the comments of each club filter using the
 * stored customer id, merges them into one list, keeps only those whose userIsMember is set, and
 * sorts the result with CommentLatestDateComparator.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.ClubCommentList
import com.zaldevex.residentportal.modules.clubs.model.Comment
import com.zaldevex.residentportal.utilities.PreferenceHelper

internal class ClubsViewModelFinalCommentListCoroutine(
    private val clubCommentList: ClubCommentList,
    private val model: ClubsViewModel,
) {

    /**
     * getCommentsList is called once per filter entry, in list order, and an empty filter list
     * gives an empty result with no calls.
     */
    fun run(): List<Comment> =
        clubCommentList
            .clubCommentsFilterList
            .map { clubComment ->
                model.getCommentsList(
                    PreferenceHelper.getCustomerId() ?: "",
                    clubComment
                )
            }
            .flatten()
            .filter { it.userIsMember }
            .sortedWith(CommentLatestDateComparator<Comment>())
}
