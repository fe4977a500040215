@file:JvmName("AuthorizationResponseUtil")

package com.bratelor.core.restclient.model.auth.util

import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.auth.AuthorizationResponse

/**
 * Convert an [AuthorizationResponse] to an [Authorization] object containing the new access and refresh tokens.
 */
fun AuthorizationResponse.toAuthorization(): Authorization = Authorization(accessToken, refreshToken = refreshToken)
