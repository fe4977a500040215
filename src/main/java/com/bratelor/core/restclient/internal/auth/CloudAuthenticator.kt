package com.bratelor.core.restclient.internal.auth

import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.operation.auth.AuthOperations

internal class CloudAuthenticator(
    authenticatorKit: AuthenticatorKit,
    authOperations: AuthOperations,
) : BaseAuthenticator(
    authenticatorKitProvider = { authenticatorKit },
    accessTokenUpdateHandler = authOperations::setAccessToken,
    logoutHandler = authOperations::logout,
) {

    // The base class uses the kit given to the constructor, not this property.
    @Volatile
    var authenticatorKit: AuthenticatorKit = authenticatorKit
}
