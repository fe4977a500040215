/*
 * Holds a nullable access token and refresh token, compared by both values.
 */
package com.elnorel.sdk.core.impl

import com.elnorel.sdk.core.interfaces.AuthTokens

internal data class AuthTokensImpl(override val accessToken: String?, override val refreshToken: String?) : AuthTokens
