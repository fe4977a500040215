/*
 * Login and logout events; start events carry a request code for local login or a URL, and one web
 * variant also carries an access token.
 */
package com.bratelor.core.restclient.internal.auth.activity

sealed class LoginEvent {
    object EndLogin : LoginEvent()
    data class StartLocalLogin(val requestCode: Int) : LoginEvent()
    data class StartNonSamsungWebLogin(val url: String) : LoginEvent()
    data class StartSamsungWebLogin(val url: String, val accessToken: String) : LoginEvent()
    data class StartLogout(val url: String) : LoginEvent()
}
