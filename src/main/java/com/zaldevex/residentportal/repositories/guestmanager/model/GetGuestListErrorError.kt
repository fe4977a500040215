/*
 * Holds a numeric error code paired with a readable error message.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

data class GetGuestListErrorError
    (
    val code: Int,
    val message: String
)
