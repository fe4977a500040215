/*
 * Holds the reply to an access PIN update: a status code, request id, and an optional result or
 * error.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class UpdateCommunityAccessPinResponse(
            val code: Int,
            val requestId: String,
            val result: UpdateCommunityAccessPinResult?,
            val error: UpdateCommunityAccessPinError?
        )
