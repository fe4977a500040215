/*
 * Holds a parsed OAuth token response and converts it into the SDK's AuthTokens form.
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.impl.AuthTokensImpl
import com.elnorel.sdk.core.interfaces.AuthTokens

data class OAuthResult(
    val access_token: String,
    val token_type: String,
    val expires_in: Long,
    val refresh_token: String,
    val created_at: Long
) {

    /**
     * Only the access and refresh tokens are carried over; token_type, expires_in and created_at
     * are dropped.
     */
    fun convertToAuthTokens(): AuthTokens {
        return AuthTokensImpl(access_token, refresh_token)
    }
}
