/*
 * Error with non-null code and message, unlike SamsungAPIError's nullable fields.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SendActivityNotificationError(
                val code: Int,
                val message: String
)
