package com.zaldevex.residentportal.modules.entratamation.clayplain.login.oid

import android.net.Uri
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.utilities.PreferenceHelper
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

/**
 * The OpenID sign-in of the mobile-key cloud at the identity server idsUrl, for the client id the
 * property's settings give; the answer comes back to the app's oauth2redirect URI.
 */
class OIDConfig(private val idsUrl: String) : IOIDConfig {

    /** Null when no client id or identity server is configured. */
    override fun getAuthorizationRequest(authState: AuthState?): AuthorizationRequest? {
        val clientId = PreferenceHelper.getSaltoClientId()
        if (clientId.isBlank() || idsUrl.isBlank()) return null
        val configuration = authState?.authorizationServiceConfiguration ?: AuthorizationServiceConfiguration(
            Uri.parse("$idsUrl/connect/authorize"), Uri.parse("$idsUrl/connect/token")
        )
        return AuthorizationRequest.Builder(
            configuration, clientId, ResponseTypeValues.CODE,
            Uri.parse("${ApplicationClass.instance?.packageName}:/oauth2redirect/redirect")
        ).setScope("openid offline_access").build()
    }

    /** The end-session URL for the signed-in user, or null when there is no id token. */
    override fun getLogoutRequest(authState: AuthState?): String? =
        authState?.idToken?.let { "$idsUrl/connect/endsession?id_token_hint=${Uri.encode(it)}" }
}
