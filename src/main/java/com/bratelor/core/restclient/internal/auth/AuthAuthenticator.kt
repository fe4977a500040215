/*
 * Answers 401 responses for OkHttp by returning a retry request or null, where null delivers the
 * 401 to the caller. If the failed request did not carry the current access token, it is retried
 * with that token. If it did, the token is refreshed at most twice and the request is retried with
 * the new token. A refresh with a code other than 200 sets off logout through the kit. Every step
 * locks this object's monitor, so concurrent 401s are handled one at a time; the kit is volatile
 * and can be replaced from outside.
 */
package com.bratelor.core.restclient.internal.auth

import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.operation.auth.AuthOperations

import java.util.Locale

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

/**
 * The kit supplies the login state, the current token and refresh; authOperations receives the new
 * token and performs logout.
 */
class AuthAuthenticator(
    @Volatile var authenticatorKit: AuthenticatorKit,
    private val authOperations: AuthOperations
) : Authenticator {

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        // Nothing to authenticate while logged out
        if (!isLoggedIn()) {
            return null
        }

        // Waiting threads enter one at a time. If the stored token has changed before a thread
        // enters, its header no longer matches and it takes the replace branch instead of
        // refreshing again.
        synchronized(this) {
            return if (response.code == 401) {
                // Without a stored access token there is nothing to send, so the 401 is passed
                // through.
                val currentAccessToken = authenticatorKit.currentAccessToken ?: return null
                val newToken = String.format(Locale.ENGLISH, "Bearer %s", currentAccessToken)
                // With stored token "abc", newToken is "Bearer abc". A request whose Authorization
                // header was exactly that was refused with the current token.
                val authHeader = newToken == response.request.header("Authorization")
                when {
                    authHeader -> {
                        // The request already carried the current access token, so refresh it
                        retryWithRefreshedToken(response)
                    }
                    else -> {
                        // Replace the access token with our current one and retry the request
                        response.request.newBuilder().removeHeader("Authorization").addHeader(
                            "Authorization", newToken
                        ).build()
                    }
                }
            } else null
        }
    }

    /**
     * This runs while the lock is held, and Kotlin locks are reentrant, so only one refresh runs
     * at a time.
     */
    @Synchronized
    private fun refreshAuthorization(): Authorization? = authenticatorKit.refreshToken()

    // Tries the refresh at most twice before giving up
    @Synchronized
    private fun renewAccessToken(): Authorization? {
        // Trace: the first null result checks 0 > 0, which is false, so counter becomes 1 and the
        // loop repeats. A second null checks 1 > 0 and returns null, so there are at most two
        // refresh calls.
        var counter = 0
        while (true) {
            val response = refreshAuthorization()
            if (response != null) {
                return response
            }
            logVerbose("Retry to renew the access token... $counter")
            if (counter++ > 0) {
                logVerbose("Failed to renew the access token after retrial")
                return null
            }
        }
    }

    // True once the chain already holds an earlier attempt of this request
    private fun exceedsRetryLimit(response: Response) = synchronized(this) {
        // Counting stops at one. The result is true whenever the response has any prior response,
        // including follow-ups not made by this authenticator.
        var response: Response? = response.priorResponse
        var count = 0
        while (response != null && count <= 0) {
            count++
            response = response.priorResponse
        }
        count > 0
    }

    @Synchronized
    private fun isLoggedIn(): Boolean = authenticatorKit.isLoggedIn

    @Synchronized
    private fun logVerbose(message: String) {
        Timber.v(message)
    }

    @Synchronized
    private fun logoutOnRefreshFailure() {
        // Logout is handed to the kit as a callback, and the kit decides whether and when it runs.
        authenticatorKit.onTokenRefreshFailure {
            authOperations.logout()
        }
    }

    @Synchronized
    private fun retryWithRefreshedToken(response: Response): Request? {
        // This stops endless loops: a request that got a 401 again after one retry is not
        // refreshed a second time.
        if (exceedsRetryLimit(response)) {
            logVerbose("Initial request has exceeded the retry limit; dropping followup requests.")
            return null
        }
        val promise = renewAccessToken()
        // When both renewal attempts return nothing, the request fails without logout. Only a
        // refresh answered with a code other than 200 logs out.
        if (promise == null) {
            return null
        } else if (promise.responseCode != 200) {
            logVerbose("Token refresh failed with response code ${promise.responseCode}")
            logoutOnRefreshFailure()
            return null
        }

        // Only the access token is used here. If it is missing, the request fails without logout.
        val newTokenAndRefreshToken = promise.accessToken
            ?: run {
                logVerbose("New AccessToken or new RefreshToken is null")
                return null
            }

        // Hand the new access token over and retry the request with it
        authOperations.setAccessToken(newTokenAndRefreshToken)
        // The new token is stored before the retry, so later requests and later 401 comparisons
        // see it.
        return response.request.newBuilder().removeHeader("Authorization").addHeader(
            "Authorization", String.format(Locale.ENGLISH, "Bearer %s", newTokenAndRefreshToken)
        ).build()
    }

    companion object
}
