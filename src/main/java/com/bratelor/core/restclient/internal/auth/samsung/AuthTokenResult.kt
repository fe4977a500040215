package com.bratelor.core.restclient.internal.auth.samsung

/**
 * Result of a call to fetch a Samsung access token.
 */
internal sealed class AuthTokenResult {

    /**
     * Successfully fetched access token.
     */
    data class Success(val accessToken: String) : AuthTokenResult()

    /**
     * Failed to fetch access token.
     */
    data class Error(
        /**
         * Error that occurred.
         */
        val errorMessage: String?,
        /**
         * `true` if the user needs to log into their Samsung account.
         */
        val needAccount: Boolean
    ) : AuthTokenResult()

}
