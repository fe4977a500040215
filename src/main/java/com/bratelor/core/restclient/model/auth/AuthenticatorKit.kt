package com.bratelor.core.restclient.model.auth

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Exposes methods to interact with the authentication process.
 */
interface AuthenticatorKit {

    /**
     * Provides authentication state of client
     * @return a [Boolean] representing if the user has a successful login
     */
    val isLoggedIn: Boolean

    /**
     * Provides current access token of user.
     * @return [String] access token.
     */
    val currentAccessToken: String?

    /**
     * Requests an access token
     * @param arguments [TokenRequestArguments]
     * @return [Single] observable resolving to a [Authorization] object as success
     * which contains the requested token information.
     */
    fun requestAccessToken(arguments: TokenRequestArguments): Single<Authorization>

    /**
     * Requests a new access token via a refresh token.
     * @return [Authorization] data which contains a new access token.
     */
    fun refreshToken(): Authorization

    /**
     * Invalidates an existing access token.
     * @return [Completable] observable where the completion of the observable indicates success
     * the token has been revoked. A failure should be handled by the consumer.
     */
    fun revokeToken(): Completable

    /**
     * Callable method that provides the ability to perform custom actions based on token refresh failure.
     * Default implementation does nothing.
     * @param logoutHandler [() -> Completable] - a function returning a [Completable]
     */
    fun onTokenRefreshFailure(logoutHandler: () -> Completable) {
        //no-op
    }
}
