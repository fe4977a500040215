/*
 * Internal login-flow states; only WebLoginStarted carries data, the LoginType in use, and the
 * rest are singletons.
 */
package com.bratelor.core.restclient.internal.auth.activity

internal sealed class LoginState {
    object LoginNotStarted : LoginState()
    object CallbackStarted : LoginState()
    object CallbackCompleted : LoginState()
    object LocalLoginStarted : LoginState()
    object LocalLoginCompleted : LoginState()
    data class WebLoginStarted(val type: LoginType) : LoginState()
}
