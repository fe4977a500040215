/*
 * Routes each authentication challenge by the request's hub identifier header: requests carrying
 * it go to the hub authenticator, all others to the cloud authenticator, and the chosen result is
 * returned unchanged.
 */
package com.bratelor.core.restclient.internal.auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal class GlobalAuthenticator(
    private val cloudAuthenticator: CloudAuthenticator,
    private val hubAuthenticator: HubAuthenticator,
) : Authenticator {

    override fun authenticate(
        route: Route?,
        response: Response
    ): Request? {
        return if (response.request.header("X-Hub-Identifier") != null) {
            hubAuthenticator.authenticate(route, response)
        } else {
            cloudAuthenticator.authenticate(route, response)
        }
    }
}
