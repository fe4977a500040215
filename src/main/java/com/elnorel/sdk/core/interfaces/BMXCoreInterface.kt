package com.elnorel.sdk.core.interfaces

import android.content.Intent
import com.elnorel.sdk.core.BMXConfig
import com.elnorel.sdk.core.EndpointType
import com.elnorel.sdk.core.EventManager
import com.elnorel.sdk.core.RequestCallBack
import com.elnorel.sdk.core.rest.AuthToken

/**
 * Entry point of the core SDK, exposing authorization state, the user, configuration and events
 * through one object.
 */
interface BMXCoreInterface {

    fun getEvents(): EventManager

    fun getEndpointType(): EndpointType

    /**
     * Provide auth tokens. If tokens became unavailable, the client application
     * should provide a valid user session again and call [authorize].
     */
    fun authProvider(): AuthTokens?

    /**
     * Authorizes the user with provided token. Should be called after obtaining a user auth token from the server side.
     * @param authToken Auth token got from your server.
     */
    fun authorize(authToken: AuthToken, callBack: RequestCallBack? = null)

    /**
     * Tells whether a user is authorized or not.
     */
    fun isAuthorized(): Boolean

    /**
     * Returns [BMXUser] for a currently authorized user. It may be null if a user is not authorized.
     */
    fun getUser(): BMXUser?

    fun getAuthorizationRequestIntent(redirectUri: String): Intent

    fun processAuthorizationResponse(data: Intent)

    fun signOut()

    fun setConfig(configSettings: BMXConfig)

    /**
     * The callback takes only the new tokens; there is no error argument in this signature.
     */
    fun refreshToken(callback: (AuthTokens?) -> Unit)
}
