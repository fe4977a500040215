/*
 * Suspends until the deferred comment list finishes and returns it, rethrowing any failure it
 * ended with.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Comment
import kotlinx.coroutines.Deferred

suspend fun ClubsViewModel.awaitCommentFeedListByClubId(commentsList: Deferred<List<Comment>>): List<Comment> {
    return commentsList.await()
}
