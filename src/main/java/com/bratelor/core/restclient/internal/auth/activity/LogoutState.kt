/*
 * Internal logout progress as three singletons: not started, started, completed.
 */
package com.bratelor.core.restclient.internal.auth.activity

internal sealed class LogoutState {
    object LogoutNotStarted : LogoutState()
    object LogoutStarted : LogoutState()
    object LogoutCompleted : LogoutState()
}
