/*
 * Wrapper holding a single required SendActivityNotificationResponse under the response field.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SendActiivtyNotificationApiResponse(
				val response: SendActivityNotificationResponse
)
