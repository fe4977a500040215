/*
 * Resumes a suspended caller with the outcome of the Firebase token Task, wrapped as a
 * DomainResult.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TokenCompleteListener(
    private val continuation: Continuation<DomainResult<String>>
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failure becomes an IllegalStateException carrying the task exception's localized
        // message, or an empty message when the task has no exception.
        if (!task.isSuccessful) {
            continuation.resume(DomainResult.failure(IllegalStateException(task.exception?.localizedMessage.orEmpty())))
            return
        }
        val result = task.result
        // A successful task that holds a null token is still reported as a failure. Each path
        // resumes the continuation exactly once.
        val domainResult =
            result?.let { DomainResult.success(it) } ?: DomainResult.failure(IllegalStateException("FCM token is null"))
        continuation.resume(domainResult)
    }
}
