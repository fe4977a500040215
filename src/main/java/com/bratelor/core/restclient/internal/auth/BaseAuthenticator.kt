/*
 * Handles OkHttp authentication challenges: after a 401 in a logged-in session, it either resends
 * the request with the kit's current access token or refreshes the token once and retries with a
 * new bearer header. The kit is fetched for each response through authenticatorKitProvider, so
 * subclasses choose which kit handles a response. Refreshed tokens go to accessTokenUpdateHandler,
 * and a failed refresh hands logoutHandler to the kit. The login check and the refresh run under
 * the instance's monitor, so concurrent challenges on one authenticator are handled one at a time.
 */
package com.bratelor.core.restclient.internal.auth

import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.util.toAuthorizationHeaderValue
import io.reactivex.Completable
import java.util.Locale
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

internal open class BaseAuthenticator(
    private val authenticatorKitProvider: (Response) -> AuthenticatorKit,
    private val accessTokenUpdateHandler: (String) -> Unit,
    private val logoutHandler: () -> Completable,
) : Authenticator {

    @Synchronized
    private fun log(message: String) {
        Timber.v(message)
    }

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        // Read before taking the lock, so a kit swapped in by a subclass applies from the next
        // challenge.
        val authenticatorKit = authenticatorKitProvider.invoke(response)
        // Don't attempt refreshing tokens if user is logged out
        synchronized(this) {
            if (!authenticatorKit.isLoggedIn) {
                return null
            }
        }

        synchronized(this) {
            // Any other status returns null, which tells OkHttp not to retry.
            if (response.code == 401) {
                val currentAccessToken = authenticatorKit.currentAccessToken ?: return null
                val refreshedAuthorization = currentAccessToken.toAuthorizationHeaderValue()
                // Equal headers mean the rejected token is the current one and must be refreshed;
                // a mismatch means the current token has not been tried yet.
                return if (refreshedAuthorization == response.request.header(AUTHORIZATION_HEADER)) {
                    refreshAuthorization(authenticatorKit, response)
                } else {
                    // The request was sent with another token than the current one => do not refresh,
                    // just rebuild the request with the current access token
                    response.request.newBuilder()
                        .removeHeader(AUTHORIZATION_HEADER)
                        .addHeader(AUTHORIZATION_HEADER, refreshedAuthorization)
                        .build()
                }
            }
        }
        return null
    }

    private fun refreshAuthorization(
        authenticatorKit: AuthenticatorKit,
        response: Response
    ): Request? {
        synchronized(this) {
            // A first 401 has no prior response and is allowed; a 401 that follows an earlier
            // response stops here, since the limit is one.
            val isRetryAllowed = synchronized(this) { !isRetryLimitExceeded(response) }
            if (isRetryAllowed) {
                val latestAuthorization = try {
                    synchronized(this) { authenticatorKit.refreshToken() }
                } catch (e: Throwable) {
                    log("Token refresh failed: ${e.message} ")
                    synchronized(this) { authenticatorKit.onTokenRefreshFailure(logoutHandler) }
                    return null
                }

                // A null refresh result or access token returns null, so the 401 becomes the final
                // response.
                latestAuthorization?.accessToken?.let {
                    accessTokenUpdateHandler.invoke(it)
                    val requestHeaderValue = String.format(Locale.ENGLISH, BEARER_TOKEN_HEADER_FORMAT, it)
                    return response.request.newBuilder()
                        .removeHeader(AUTHORIZATION_HEADER)
                        .addHeader(AUTHORIZATION_HEADER, requestHeaderValue)
                        .build()
                } ?: return null
            }
        }
        log("Initial request has exceeded the retry limit; dropping followup requests.")
        return null
    }

    private fun isRetryLimitExceeded(response: Response): Boolean {
        val maxAllowedRetry = MAX_REFRESH_RETRIES

        var responseCount = 0
        var priorResponse: Response? = response.priorResponse
        // Counts prior responses up to the cap, e.g. one prior response gives a count of 1, and 1
        // >= 1 means the limit is exceeded.
        while (priorResponse != null && responseCount < maxAllowedRetry) {
            responseCount++
            priorResponse = priorResponse.priorResponse
        }

        return responseCount >= maxAllowedRetry
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val BEARER_TOKEN_HEADER_FORMAT = "Bearer %s"
        private const val MAX_REFRESH_RETRIES = 1
    }
}
