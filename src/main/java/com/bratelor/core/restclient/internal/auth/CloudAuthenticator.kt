package com.bratelor.core.restclient.internal.auth

import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.operation.auth.AuthOperations
import java.util.concurrent.atomic.AtomicReference

internal class CloudAuthenticator(
    authenticatorKit: AuthenticatorKit,
    authOperations: AuthOperations,
    private val currentKit: AtomicReference<AuthenticatorKit> = AtomicReference(authenticatorKit),
) : BaseAuthenticator(
    authenticatorKitProvider = { currentKit.get() },
    accessTokenUpdateHandler = authOperations::setAccessToken,
    logoutHandler = authOperations::logout,
) {

    // The base class reads the kit this property holds, so a kit set here is used from the next
    // authentication on.
    var authenticatorKit: AuthenticatorKit
        get() = currentKit.get()
        set(value) = currentKit.set(value)
}
