/*
 * Web login mechanism recorded in LoginState.WebLoginStarted.
 */
package com.bratelor.core.restclient.internal.auth.activity

enum class LoginType {
    CUSTOM_TAB,
    WEB_VIEW
}
