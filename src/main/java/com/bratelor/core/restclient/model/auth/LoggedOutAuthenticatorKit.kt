/*
 * Serves as an AuthenticatorKit with no signed-in user: no access token, isLoggedIn false,
 * refreshToken returns a default Authorization, and token requests or revocations reach
 * subscribers as UnsupportedOperationException errors.
 */
package com.bratelor.core.restclient.model.auth

import io.reactivex.Completable
import io.reactivex.Single

class LoggedOutAuthenticatorKit : AuthenticatorKit {
	override val currentAccessToken: String? = null

	override val isLoggedIn = false

	override fun refreshToken(): Authorization {
		return Authorization()
	}

	override fun requestAccessToken(arguments: TokenRequestArguments): Single<Authorization> {
		return Single.error(UnsupportedOperationException("requestAccessToken not implemented"))
	}

	override fun revokeToken(): Completable {
		return Completable.error(UnsupportedOperationException("revokeToken not implemented"))
	}
}
