/*
 * Carries whether a notification succeeded and a message; either may be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SendActivityNotificationResult(
    val success: Boolean?,
    val message: String?
)
