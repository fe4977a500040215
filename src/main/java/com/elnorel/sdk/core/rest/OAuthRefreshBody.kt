/*
 * Carries a refresh token and client credentials, with grant_type defaulting to "refresh_token"
 * and the client fields defaulting to AccountManager values.
 */
package com.elnorel.sdk.core.rest

import com.elnorel.sdk.core.AccountManager

class OAuthRefreshBody(
    val refresh_token: String,
    private val isTestServer: Boolean,
    val grant_type: String = "refresh_token",
    val client_id: String? = AccountManager.clientID,
    val client_secret: String? = AccountManager.secretID
) {
    init {
        // The client_id and client_secret defaults are evaluated before this init block runs, so
        // they reflect AccountManager state from before this call.
        AccountManager.initAuthConfig()
    }
}
