package com.nortafen.sdk.residential.network.authorization

import com.nortafen.sdk.residential.auth.AuthenticationService
import okhttp3.Interceptor
import okhttp3.Response
import java.net.HttpURLConnection

/**
 * Logs the user out when the server answers 401, because the session it was sent with has been
 * revoked. The response itself is passed on unchanged.
 */
class AuthenticationRevocationInjectorInterceptor(
	private val authenticationService: AuthenticationService
) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(chain.request())
		if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
			authenticationService.logout()
		}
		return response
	}
}
