/*
 * Builds Retrofit service proxies whose HTTP calls carry session authentication. build wraps the
 * given session data store in a header provider and adds it to a fresh OkHttp client with two
 * interceptors. It then derives a new Retrofit from the shared base instance, so the base keeps
 * its own client and each call gets its own.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.common.AuthorizationHeaderInjectorInterceptor
import com.nortafen.sdk.common.DeviceIdentifiers
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.network.authorization.AuthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.authorization.AuthenticationRevocationInjectorInterceptor
import com.nortafen.sdk.residential.network.authorization.NonceClient

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class AuthenticatedClientBuilder(
	private val baseRetrofit: Retrofit,
	private val nonceClient: NonceClient,
	private val authenticationService: AuthenticationService,
	private val deviceIdentifiers: DeviceIdentifiers
) {
	fun <T> build(
		sessionAuthenticationDataStore: DataStore<SessionAuthentication>,
		tClass: Class<T>
	): T {
		val header = AuthenticatedHeaderProvider(
				sessionAuthenticationDataStore
		)

		// OkHttp runs application interceptors in the order they are added. The authorization
		// header is therefore injected before the revocation interceptor sees the request.
		val client =
			OkHttpClient.Builder()
				.addInterceptor(AuthorizationHeaderInjectorInterceptor(header, nonceClient, deviceIdentifiers))
				.addInterceptor(AuthenticationRevocationInjectorInterceptor(authenticationService))

				.build()

		// newBuilder copies the base configuration and only the HTTP client is replaced.
		return baseRetrofit.newBuilder().client(client).build().create(tClass)
	}
}
