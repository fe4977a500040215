/*
 * Retrofit interface for login and registration. Both calls post a JSON body and parse the reply
 * as an authentication response.
 */
package com.nortafen.sdk.residential.auth.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Interacts with the authentication and user endpoints */
public interface UserClient {
	/**
	 * The relative path resolves against the Retrofit base URL.
	 */
	@POST("Authentications")
	Call<AuthenticationResponseJson> login(@Body LoginRequestJson login);

	@POST("Users")
	Call<AuthenticationResponseJson> register(@Body RegisterRequestJson registration);
}
