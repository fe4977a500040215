/*
 * Holds an access and refresh token pair with type and expiry data, and rejects unusable values as
 * soon as it is built.
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.Keep

@Keep
data class AuthToken(
    val access_token: String,
    val refresh_token: String,
    var expires_in: Long = 86399L,
    var token_type: String = "Bearer",
    var created_at: Long = System.currentTimeMillis()
) {

    /**
     * Runs on every construction, so building an instance with a blank string or a non-positive
     * number throws IllegalArgumentException.
     */
    init {
        validate()
    }

    /**
     * Not a heavy-handed validation check, just enough to ensure
     * the token fields are usable.
     */
    fun validate() {
        // The var fields can change after construction, so call this again after edits to re-check
        // them.
        if (access_token.isBlank()) throw IllegalArgumentException("access_token is blank")
        if (refresh_token.isBlank()) throw IllegalArgumentException("refresh_token is blank")
        if (token_type.isBlank()) throw IllegalArgumentException("token_type is blank")
        if (expires_in <= 0) throw IllegalArgumentException("expires_in is 0 or less")
        // The created_at default comes from System.currentTimeMillis, so it is in milliseconds
        // unless a caller passes another value.
        if (created_at <= 0) throw IllegalArgumentException("created_at is 0 or less")
    }
}
