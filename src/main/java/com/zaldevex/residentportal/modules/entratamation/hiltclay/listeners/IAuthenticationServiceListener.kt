package com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners

import net.openid.appauth.AuthState

/** Told by the OpenID authenticator about each refreshed auth state and about sign-in errors. */
interface IAuthenticationServiceListener {
    fun didReceiveAuthState(state: AuthState?)
    fun didReceiveAuthenticationError()
    fun didReceiveAuthenticationFailure()
}
