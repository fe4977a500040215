/*
 * Pairs an error's code and message with the request's identifier.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

data class GetGuestListErrorResponse
    (
    val error: GetGuestListErrorError,
    val requestId: String
)
