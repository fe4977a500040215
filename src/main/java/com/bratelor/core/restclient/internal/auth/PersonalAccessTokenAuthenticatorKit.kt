/*
 * Authenticates with a fixed personal access token. It always reports a logged-in user and returns
 * the same token, and it refuses refresh, creation and revocation.
 */
package com.bratelor.core.restclient.internal.auth

import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.auth.TokenRequestArguments
import io.reactivex.Completable
import io.reactivex.Single
import java.net.HttpURLConnection

class PersonalAccessTokenAuthenticatorKit(private val personalAccessToken: String) : AuthenticatorKit {

    override val currentAccessToken: String get() = personalAccessToken

    override fun onTokenRefreshFailure(logoutHandler: () -> Completable) {
        // Blocks the calling thread until logout finishes; any error from the Completable is
        // thrown here.
        logoutHandler().blockingAwait()
    }

    override val isLoggedIn: Boolean get() = true

    /**
     * Refresh failure comes back as an Authorization with an error description and HTTP 400 rather
     * than as an exception.
     */
    override fun refreshToken(): Authorization =
        Authorization(errorDescription = "Personal access tokens cannot be refreshed", responseCode = HttpURLConnection.HTTP_BAD_REQUEST)

    override fun requestAccessToken(arguments: TokenRequestArguments): Single<Authorization> {
        return Single.error(UnsupportedOperationException("Personal access tokens cannot be created remotely"))
    }

    override fun revokeToken(): Completable {
        return Completable.error(UnsupportedOperationException("Personal access tokens cannot be revoked remotely"))
    }

    companion object
}
