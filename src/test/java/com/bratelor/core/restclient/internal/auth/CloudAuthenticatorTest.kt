/*
 * Checks that CloudAuthenticator answers a 401 with the kit assigned after construction, not the
 * one passed to its constructor.
 */
package com.bratelor.core.restclient.internal.auth

import com.bratelor.core.restclient.model.auth.LoggedOutAuthenticatorKit
import com.bratelor.core.restclient.operation.auth.AuthOperations
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class CloudAuthenticatorTest {
    @Test
    fun aKitSetAfterConstructionIsTheOneUsed() {
        // A proxy whose every method returns null, so the header can only come from the assigned
        // kit.
        val operations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthOperations::class.java)) { _, _, _ -> null } as AuthOperations
        val authenticator = CloudAuthenticator(LoggedOutAuthenticatorKit(), operations)
        authenticator.authenticatorKit = PersonalAccessTokenAuthenticatorKit("new-token")
        val request = Request.Builder().url("https://api.example/devices").header("Authorization", "Bearer old-token").build()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // The request carries 'old-token'; the retried request must carry the new kit's token
        // instead.
        assertEquals("Bearer new-token", authenticator.authenticate(null, response)?.header("Authorization"))
    }
}
