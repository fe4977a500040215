/*
 * Every member reads or writes SharedPreferencesTokenHandler, and being logged in only means an
 * access token is stored. Both token exchanges post a form to oauth/token under the auth service
 * URL through postToken. postToken stores new tokens only when the response succeeds and carries
 * an access token. refreshToken sends the client id saved by requestAccessToken, or an empty one
 * if none was saved.
 */
package com.bratelor.core.restclient.internal.auth

import android.content.Context
import com.bratelor.core.restclient.configuration.DnsConfig
import com.bratelor.core.restclient.model.auth.AuthenticatorKit
import com.bratelor.core.restclient.model.auth.Authorization
import com.bratelor.core.restclient.model.auth.TokenRequestArguments
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The OAuth kit: exchanges the PKCE code for tokens at the auth service, refreshes them there and
 * keeps them in the encrypted token store.
 */
internal class InternalOauthAuthenticatorKit(context: Context, private val dnsConfig: DnsConfig) : AuthenticatorKit {

    private val tokenHandler = SharedPreferencesTokenHandler(context)
    private val client = OkHttpClient()

    override val isLoggedIn: Boolean
        get() = tokenHandler.getCurrentAccessToken() != null

    override val currentAccessToken: String?
        get() = tokenHandler.getCurrentAccessToken()

    /**
     * Runs on subscription. Any argument other than PkceOauth fails the Single with
     * UnsupportedOperationException.
     */
    override fun requestAccessToken(arguments: TokenRequestArguments): Single<Authorization> = Single.fromCallable {
        val pkce = arguments as? TokenRequestArguments.PkceOauth
            ?: throw UnsupportedOperationException("Only the PKCE authorization code grant is supported")
        // The client id is saved before the request, so it stays stored even if the exchange then
        // fails.
        tokenHandler.setClientId(pkce.clientId)
        val authorization = postToken(FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", pkce.code)
            .add("code_verifier", pkce.codeVerifier)
            .add("redirect_uri", pkce.redirectUri)
            .add("client_id", pkce.clientId))
        // postToken reports failure as an Authorization without an access token rather than
        // throwing. This line turns that into an error on the Single, using the server's
        // description when there is one.
        authorization.accessToken ?: throw IllegalStateException(authorization.errorDescription ?: "No access token")
        authorization
    }

    override fun refreshToken(): Authorization {
        // With no stored refresh token, the call fails locally as invalid_grant with code 401 and
        // no request is sent.
        val refreshToken = tokenHandler.getCurrentRefreshToken() ?: return Authorization(error = "invalid_grant", responseCode = 401)
        // Passing the current refresh token lets postToken keep it when the response carries no
        // new one.
        return postToken(FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .add("client_id", tokenHandler.getClientId().orEmpty()), refreshToken)
    }

    /**
     * Only clears the stored tokens; nothing is sent to the server.
     */
    override fun revokeToken(): Completable = Completable.fromAction { tokenHandler.clearTokens() }

    private fun postToken(form: FormBody.Builder, currentRefreshToken: String = ""): Authorization {
        // The path is appended directly to authServiceUrl, so that URL must end with a slash.
        val request = Request.Builder().url(dnsConfig.authServiceUrl + "oauth/token").post(form.build()).build()
        // execute blocks the calling thread. use closes the response on every return path.
        client.newCall(request).execute().use { response ->
            val body = Gson().fromJson(response.body?.string(), Authorization::class.java)
            // Gson gives a null body for a missing or empty response body, so accessToken is then
            // null and the failure branch runs.
            val accessToken = body?.accessToken
            if (!response.isSuccessful || accessToken == null) {
                // Falls back to the HTTP status message when the body has no description, and
                // records the status code. Stored tokens are left untouched.
                return Authorization(error = body?.error, errorDescription = body?.errorDescription ?: response.message, responseCode = response.code)
            }
            // A response without a refresh token keeps the current one. For the code exchange that
            // default is an empty string.
            tokenHandler.setNewTokens(accessToken, body.refreshToken ?: currentRefreshToken)
            // Returns the parsed body with the HTTP status code added.
            return body.copy(responseCode = response.code)
        }
    }
}
