/*
 * Holds a reply to an activity notification: a status code, a nullable result and a required
 * error.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SendActivityNotificationResponse(
    val requestId: String?,
    val code: Int,
    val result: SendActivityNotificationResult?,
    val error: SendActivityNotificationError
)
