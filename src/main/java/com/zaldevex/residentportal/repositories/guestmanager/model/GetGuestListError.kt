/*
 * Wraps an error body so its details sit under one response field.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

data class GetGuestListError
    (
    val response: GetGuestListErrorResponse
)
