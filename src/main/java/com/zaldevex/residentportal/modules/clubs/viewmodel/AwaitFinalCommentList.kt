/*
 * Waits without blocking for the deferred comments and returns them, rethrowing the failure if it
 * failed.
 */
package com.zaldevex.residentportal.modules.clubs.viewmodel

import com.zaldevex.residentportal.modules.clubs.model.Comment
import kotlinx.coroutines.Deferred

suspend fun ClubsViewModel.awaitFinalCommentList(commentsList: Deferred<List<Comment>>): List<Comment> {
    return commentsList.await()
}
