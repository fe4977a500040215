/*
 * Checks that converting an AuthorizationResponse keeps both its access and refresh tokens in
 * their matching fields.
 */
package com.bratelor.core.restclient.model.auth.util

import com.bratelor.core.restclient.model.auth.AuthorizationResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthorizationResponseUtilTest {
    @Test
    fun theRefreshTokenIsKept() {
        val authorization = AuthorizationResponse("access", "refresh").toAuthorization()
        assertEquals("access" to "refresh", authorization.accessToken to authorization.refreshToken)
    }
}
