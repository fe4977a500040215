/*
 * Adapts the base authenticator to hubs by picking a kit for each request from its hub identifier
 * header, with no token update and no logout.
 */
package com.bratelor.core.restclient.internal.auth

import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import io.reactivex.Completable

internal class HubAuthenticator(
    hubAuthenticatorKitProvider: (String) -> AuthenticatorKit,
) : BaseAuthenticator(
    authenticatorKitProvider = { response ->
        hubAuthenticatorKitProvider(requireNotNull(response.request.header("X-Hub-Identifier")))
    },
    accessTokenUpdateHandler = { },
    logoutHandler = { Completable.complete() }
)
