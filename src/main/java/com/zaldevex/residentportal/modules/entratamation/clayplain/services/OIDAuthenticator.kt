package com.zaldevex.residentportal.modules.entratamation.clayplain.services

import android.os.Handler
import com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners.IAuthenticationServiceListener
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

/**
 * Runs a call with a fresh access token: performActionWithFreshTokens refreshes the token when it
 * has expired; the refreshed state goes to the delegate, and the call runs on handler's thread.
 */
class OIDAuthenticator(
    private val authorizationService: AuthorizationService,
    private val authState: AuthState,
    private val handler: Handler
) : IOIDAuthenticator {

    private var delegate: IAuthenticationServiceListener? = null

    override fun setAuthenticationDelegate(listener: IAuthenticationServiceListener?) {
        delegate = listener
    }

    override fun execute(callback: AuthCallback) {
        if (!authState.isAuthorized) {
            handler.post { delegate?.didReceiveAuthenticationFailure() }
            return
        }
        authState.performActionWithFreshTokens(authorizationService) { accessToken, _, exception ->
            handler.post {
                if (exception != null || accessToken == null) {
                    delegate?.didReceiveAuthenticationError()
                } else {
                    delegate?.didReceiveAuthState(authState)
                    callback.onSuccess()
                }
            }
        }
    }
}
