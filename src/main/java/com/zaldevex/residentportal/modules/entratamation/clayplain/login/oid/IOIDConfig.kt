package com.zaldevex.residentportal.modules.entratamation.clayplain.login.oid

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest

/**
 * Both methods take a nullable AuthState and may return null, so callers must handle both.
 */
interface IOIDConfig {
    /**
     * Should produce an AuthorizationRequest object
     *
     * @see AuthorizationRequest
     */
    fun getAuthorizationRequest(authState: AuthState?): AuthorizationRequest?

    /**
     * Should produce a URL for the logout request
     *
     * @return logout request URL
     */
    fun getLogoutRequest(authState: AuthState?): String?
}
